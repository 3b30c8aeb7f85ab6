/*
 * Screen for entering the user's employer details: company name, phone, location with street
 * detail, work duration and a photo. initView reads two intent flags, disables saving, shows a
 * loading dialog and asks the presenter to load stored data, which comes back through
 * showWorkInformation. Four filled flags, set by text watchers, presenter callbacks and the loaded
 * data, together enable the save button through updateSaveButtonState. Saving checks the fields
 * again, then passes them to the presenter, and onSaveFinished either opens
 * MoreInformationActivity or simply closes.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.usercenter.bean.MapEntity;
import com.taldatec.loan.ui.usercenter.bean.WorkInformation;
import com.taldatec.loan.ui.usercenter.presenter.UserCenterInfoPresenter;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.ImageUtil;

import java.io.File;

public class WorkInformationActivity extends BaseActivity<UserCenterInfoPresenter> {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_work_name)
    EditText mEditWorkName;
    @BindView(R.id.edit_company_phone)
    EditText mEditPhoneNumber;
    @BindView(R.id.edit_work_address_detail)
    EditText mEditWorkAddressDetail;
    @BindView(R.id.image_work)
    ImageView mImageWork;
    @BindView(R.id.edit_work_time)
    TextView mEditWorkTime;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.tv_work_picture)
    TextView mTvWorkPicture;
    @BindView(R.id.text_work_address)
    TextView mTextWorkAddress;

    /**
     * Holds the photo path from loaded data or from setWorkPhotoUrl and is sent to the presenter
     * as is on save; it may be null or empty.
     */
    private String workPhotoUrl;
    /**
     * -1 means no duration is chosen; 0 to 3 follow the four duration texts matched in
     * onMLayoutWorkTimeClicked.
     */
    private int workTimeIndex;
    private MapEntity workLocation;
    private boolean addressFilled; // 地址是否填写完成
    private boolean phoneFilled; //电话是否填写完成
    private boolean workTimeFilled; //工作时常是否填写完成
    private boolean companyNameFilled; //公司名称是否填写完成

    /**
     * fromHome and moreCompleted are read only in onSaveFinished, to decide whether to open the
     * more-information screen.
     */
    private boolean fromHome;
    private boolean moreCompleted; //是否已完善更多资料

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_infomation;
    }

    @Override
    protected void initView() {
        fromHome = getIntent().getBooleanExtra("isFromHome",false);
        // The default of true means that without the extra, no redirect follows a save.
        moreCompleted = getIntent().getBooleanExtra("isMoreCompleted",true);
        mTvTitle.setText(R.string.text_work_information);
        // The button stays disabled until the flags say all four parts are filled.
        setSaveButtonEnabled(false);
        showLoadingDialog();
        mPresenter.loadWorkInformation();
        setInputFilters();
        addTextWatchers();
    }

    private void setInputFilters() {
        // setFilters replaces the whole filter array, so each of these fields ends up with only
        // the emoji filter.
        mEditWorkName.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEditWorkAddressDetail.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
        mEditPhoneNumber.setFilters(new InputFilter[]{AndroidUtil.getEmojiFilter()});
    }

    private void addTextWatchers() {
        mEditWorkAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a street detail before a company location is picked shows a toast and
                // clears the field, so the detail always follows a chosen location.
                if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(mTextWorkAddress.getText())) {
                    showToast("请先选取公司位置");
                    mEditWorkAddressDetail.setText("");
                    addressFilled = false;
                } else {
                    addressFilled = true;
                }
                updateSaveButtonState();
            }
        });

        mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace alone counts as filled here; onMBtnSaveClicked rejects that case
                // later with trim.
                phoneFilled = !TextUtils.isEmpty(s);
                updateSaveButtonState();
            }
        });

        mEditWorkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                companyNameFilled = !TextUtils.isEmpty(s);
                updateSaveButtonState();
            }
        });
    }


    @Override
    public void netError() {

    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
        UmengUtils.event(this, UmengEnum.wode_ziliao_tie_gongzuo_fanhui);
    }

    @OnClick(R.id.btn_save)
    public void onMBtnSaveClicked() {
        String companyName = mEditWorkName.getText().toString();
        String phone = mEditPhoneNumber.getText().toString();
        String address = mEditWorkAddressDetail.getText().toString();
        String workYear = mEditWorkTime.getText().toString();

        // Checks run in field order and only the first missing value gets a toast. For example, an
        // empty name with an empty phone reports only the name.
        if (TextUtils.isEmpty(companyName.trim())) {
            showToast("请填写单位名称");
        } else if (TextUtils.isEmpty(phone.trim())) {
            showToast("请填写单位电话");
        } else if (TextUtils.isEmpty(address.trim())) {
            showToast("请填写单位详细地址");
        } else if (TextUtils.isEmpty(workYear)) {
            showToast("请选取工作时常");
        } else {
            showLoadingDialog();
            mPresenter.saveWorkInformation(companyName, phone, workPhotoUrl, address, workYear, workLocation);
            UmengUtils.event(this, UmengEnum.wode_ziliao_tie_gongzuo_baocun);
        }
    }

    @OnClick(R.id.layout_work_address)
    public void onMLayoutAddressClicked() {
        DeviceUtils.hintKeyboard(this);
        // The result comes back through onActivityResult, which forwards it to the presenter
        // together with this request code.
        startActivityForResult(LocationActivity.class, 666);
    }

    @OnClick(R.id.layout_work_time)
    public void onMLayoutWorkTimeClicked() {
        DeviceUtils.hintKeyboard(this);
        // The shown text is mapped back to its picker index, so the picker opens on the current
        // choice. For example, "一年到三年" gives 1. Text matching none of the four cases leaves
        // workTimeIndex at its previous value.
        if (TextUtils.isEmpty(mEditWorkTime.getText())) {
            workTimeIndex = -1;
        } else if ("一年以内".equals(mEditWorkTime.getText())) {
            workTimeIndex = 0;
        } else if ("一年到三年".equals(mEditWorkTime.getText())) {
            workTimeIndex = 1;
        } else if ("三年到五年".equals(mEditWorkTime.getText())) {
            workTimeIndex = 2;
        } else if ("五年以上".equals(mEditWorkTime.getText())) {
            workTimeIndex = 3;
        }
        mPresenter.showWorkYearPicker(workTimeIndex);
    }

    @OnClick(R.id.layout_work_picture)
    public void onMLayoutWorkPictureClicked() {
        DeviceUtils.hintKeyboard(this);
        mPresenter.pickImage();
    }

    /**
     * This updates only the text and index; workTimeFilled and the button change through
     * setWorkTimeFilled and updateSaveButtonState.
     */
    public void setWorkTime(String workTime, int index) {
        mEditWorkTime.setText(workTime);
        workTimeIndex = index;
    }

    public void showWorkPicture(File files) {
        mTvWorkPicture.setVisibility(View.GONE);
        // The file is decoded at full size straight into the ImageView and replaces the
        // placeholder text.
        mImageWork.setImageBitmap(BitmapFactory.decodeFile(files.getAbsolutePath()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including the location pick, is handed to the presenter without calling
        // super.
        mPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    public void setWorkPhotoUrl(String workPhotoUrl) {
        this.workPhotoUrl = workPhotoUrl;
    }

    public void setWorkLocation(MapEntity mapEntity) {
        workLocation = mapEntity;
        // mapEntity must be non-null, because its address is read right away for display.
        mTextWorkAddress.setText(workLocation.getAddress());
    }

    public void onSaveFinished(String message) {
        showToast(message);
        // Both operands are plain booleans, so & gives the same result as &&. Only a visit from
        // home with more info still incomplete (fromHome true, moreCompleted false) opens
        // MoreInformationActivity before this screen closes.
        if(!moreCompleted & fromHome){
            startActivity(new Intent(this, MoreInformationActivity.class));
        }
        finish();
    }

    public void showWorkInformation(WorkInformation.DataBean dataBean) {
        // Each field and its flag are set only when the server value is non-empty; the address
        // needs both the company address and the street part.
        if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
            mEditWorkName.setText(dataBean.getCompanyName());
            companyNameFilled = true;
        }
        if (!TextUtils.isEmpty(dataBean.getCompanyTel())) {
            mEditPhoneNumber.setText(dataBean.getCompanyTel());
            phoneFilled = true;
        }
        if (!TextUtils.isEmpty(dataBean.getCompanyAddress()) && !TextUtils.isEmpty(dataBean.getStreetAddress())) {
            mTextWorkAddress.setText(dataBean.getCompanyAddress());
            mEditWorkAddressDetail.setText(dataBean.getStreetAddress());
            addressFilled = true;
        }
        if (!TextUtils.isEmpty(dataBean.getWorkingHours())) {
            mEditWorkTime.setText(dataBean.getWorkingHours());
            workTimeFilled = true;
        }
        if (!TextUtils.isEmpty(dataBean.getWorkPhoto())) {
            // The image URL is the configured image host, a slash, and the stored photo path.
            ImageUtil.display(NetworkModule.imageHostUrl + "/" + dataBean.getWorkPhoto(), mImageWork, R.mipmap.error);
            mTvWorkPicture.setVisibility(View.GONE);
        }
        // This is assigned even when the server value is empty, so a later save sends back
        // whatever the server returned.
        workPhotoUrl = dataBean.getWorkPhoto();
        // 获取地址信息
        workLocation = new MapEntity(dataBean.getProvince(),dataBean.getCity(),dataBean.getArea(),dataBean.getCompanyAddress(),dataBean.getLat(),dataBean.getLng());
        // Text set from code leaves the cursor at the start, so each edit field's cursor is moved
        // to the end.
        moveCursorsToEnd();
        updateSaveButtonState();
    }

    //将光标移动到text最后
    private void moveCursorsToEnd() {
        mEditWorkName.setSelection(mEditWorkName.length());
        mEditPhoneNumber.setSelection(mEditPhoneNumber.length());
        mEditWorkAddressDetail.setSelection(mEditWorkAddressDetail.length());
    }

    public void setWorkTimeFilled(boolean filled) {
        workTimeFilled = filled;
    }

    public void updateSaveButtonState() {
        // All four flags must be true; the presenter can also call this after changing
        // workTimeFilled.
        if (addressFilled && companyNameFilled && phoneFilled && workTimeFilled) {
            setSaveButtonEnabled(true);
        } else {
            setSaveButtonEnabled(false);
        }
    }

    private void setSaveButtonEnabled(boolean enabled) {
        mBtnSave.setEnabled(enabled);
        // Enabled state and background change together, so the button always looks the way it
        // behaves.
        mBtnSave.setBackgroundResource(enabled ? R.mipmap.button : R.mipmap.button_eisable);
    }
}
