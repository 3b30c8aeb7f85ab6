/*
 * Collects two emergency contacts, each with a relation, and hands them to the presenter for
 * saving. Tapping a relation row opens a list dialog that writes the chosen text into that row's
 * TextView. Tapping a contact row starts the system phone picker, and onActivityResult stores the
 * picked name and number in slot 0 or 1 of the names and phones arrays. Saving reads the relations
 * from the TextViews and the contacts from the arrays, runs its checks in a fixed order, and only
 * then shows the loading dialog and calls the presenter.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.usercenter.presenter.UrgentLinkmanPresenter;
import com.taldatec.loan.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 紧急联系人：two contacts, each with a relation, picked from the phone's contacts and saved once
 * the user agrees to the authorisation.
 */
public class UrgentLinkmanActivity extends BaseActivity<UrgentLinkmanPresenter> {

    /**
     * Request codes for the picker: onActivityResult maps REQUEST_LINKMAN1 to slot 0 and any other
     * code to slot 1.
     */
    private static final int REQUEST_LINKMAN1 = 1;
    private static final int REQUEST_LINKMAN2 = 2;
    /**
     * The first contact's relation comes from RELATIONS1 and the second's from RELATIONS2, so the
     * two rows offer different choices.
     */
    private static final String[] RELATIONS1 = {"父母", "配偶", "子女", "兄弟姐妹"};
    private static final String[] RELATIONS2 = {"朋友", "同事", "同学", "其他亲属"};

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_relation1)
    TextView mTvRelation1;
    @BindView(R.id.layout_relation1)
    LinearLayout mLayoutRelation1;
    @BindView(R.id.tv_linkman_1)
    TextView mTvLinkman1;
    @BindView(R.id.layout_linkman)
    LinearLayout mLayoutLinkman;
    @BindView(R.id.tv_relation2)
    TextView mTvRelation2;
    @BindView(R.id.layout_relation2)
    LinearLayout mLayoutRelation2;
    @BindView(R.id.tv_linkman2)
    TextView mTvLinkman2;
    @BindView(R.id.layout_linkman2)
    LinearLayout mLayoutLinkman2;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.img_check)
    ImageView mImgCheck;

    @Inject
    NoClearSPHelper noClearSpHelper;

    /**
     * Slot 0 is the first contact and slot 1 the second. An entry stays null until a contact is
     * picked, and a later pick for the same slot overwrites it.
     */
    private final String[] names = new String[2];
    private final String[] phones = new String[2];
    /**
     * The agreement starts ticked, and initView copies it into the check image's selected state.
     */
    private boolean agreed = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_urgent_linkman;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("紧急联系人");
        mImgCheck.setSelected(agreed);
    }

    public void onMImgBackClicked() {
        finish();
    }

    public void onMLayoutRelation1Clicked() {
        chooseRelation(RELATIONS1, mTvRelation1);
    }

    public void onMLayoutRelation2Clicked() {
        chooseRelation(RELATIONS2, mTvRelation2);
    }

    /**
     * The tapped entry's text is written into target, which is where onMBtnSaveClicked later reads
     * the relation from.
     */
    private void chooseRelation(final String[] relations, final TextView target) {
        new AlertDialog.Builder(this)
                .setItems(relations, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(relations[which]);
                    }
                })
                .show();
    }

    public void onMLayoutLinkmanClicked() {
        pickContact(REQUEST_LINKMAN1);
    }

    public void onMLayoutLinkman2Clicked() {
        pickContact(REQUEST_LINKMAN2);
    }

    /**
     * The picker lists phone-number rows, so the returned Uri points at one number row. When no
     * app can handle the intent, a toast is shown instead.
     */
    private void pickContact(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, requestCode);
        } else {
            showToast("无法打开通讯录");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the earlier choice for that slot untouched.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        int index = requestCode == REQUEST_LINKMAN1 ? 0 : 1;
        Uri uri = data.getData();
        Cursor cursor = getContentResolver().query(uri, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            names[index] = cursor.getString(0);
            // Only digits are kept, so "138 0000-1111" is stored as "13800001111". A null number
            // becomes an empty string, which the save check then treats as no contact chosen.
            phones[index] = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9]", "");
            (index == 0 ? mTvLinkman1 : mTvLinkman2).setText(names[index] + " " + phones[index]);
        }
        cursor.close();
    }

    public void onImgCheckClicked() {
        agreed = !agreed;
        mImgCheck.setSelected(agreed);
    }

    /**
     * Only the first failing check shows a toast, in this order: relation, contact, duplicate,
     * agreement. The duplicate check compares the digit-only strings, so the same number written
     * with different spacing still counts as the same contact.
     */
    public void onMBtnSaveClicked() {
        String relation1 = mTvRelation1.getText().toString();
        String relation2 = mTvRelation2.getText().toString();
        if (TextUtils.isEmpty(relation1) || TextUtils.isEmpty(relation2)) {
            showToast("请选择联系人关系");
        } else if (TextUtils.isEmpty(phones[0]) || TextUtils.isEmpty(phones[1])) {
            showToast("请选择紧急联系人");
        } else if (phones[0].equals(phones[1])) {
            showToast("两位联系人不能相同");
        } else if (!agreed) {
            showToast("请同意授权协议");
        } else {
            showLoadingDialog();
            // The presenter receives the first contact's name, number and relation, then the
            // second's. onSaveSuccess is the shown path that ends the screen after saving.
            mPresenter.saveLinkman(names[0], phones[0], relation1, names[1], phones[1], relation2);
        }
    }

    public void onSaveSuccess() {
        showToast("保存成功");
        finish();
    }
}
