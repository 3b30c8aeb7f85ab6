/*
 * Collects a typed card number for a repayment card binding and hands it to CardPayPresenter for
 * checking, while a camera scan instead passes its result to ConfirmBankActivity. initView reads
 * name, apId and packId from the launching extras, which RepayModeH5Activity fills when its page
 * asks to bind a card. A Next tap stores the number without spaces in bankCardNumber before the
 * presenter check. submitBind later reuses that stored number, together with apId and packId, to
 * bind the card. The page closes itself when the event bus delivers the close_repayment_step
 * string.
 */
package com.taldatec.loan.ui.repayment.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.repayment.presenter.CardPayPresenter;
import com.taldatec.loan.ui.usercenter.activity.ConfirmBankActivity;
import com.taldatec.loan.ui.usercenter.activity.KeFuActivity;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.widget.ContentWithSpaceEditText;
import com.megvii.demo.BankCardScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定银行卡第一步
 **/

public class CardPayStep1Activity extends BaseActivity<CardPayPresenter> {

    @BindView(R.id.text_bind_name)
    TextView mTextBindName;
    @BindView(R.id.text_bind_card_number)
    ContentWithSpaceEditText mTextBindCardNumber;
    @BindView(R.id.text_select_bank)
    TextView mTextSeclectBank;
    @BindView(R.id.up_arrow)
    ImageView mArrowView;
    @BindView(R.id.next)
    TextView mNextButton;
    @BindView(R.id.icon_camera)
    ImageView mImageCamera;
    private String name;
    private String apId;
    private String bankCardNumber = "";
    private AnimatorSet animatorSet;
    /**
     * Request code 100 tags the scan result in onActivityResult, and 101 to 103 tag the permission
     * requests that checkPermissions makes one at a time.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    private static final int REQUEST_CODE_READ_STORAGE = 101;
    private static final int REQUEST_CODE_WRITE_STORAGE = 102;
    private static final int REQUEST_CODE_CAMERA = 103;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_step1;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so closeActivity receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("name");
            apId = bundle.getString("apId");
            // getString returns null for a missing key, so packId loses its empty-string default
            // when the launcher leaves packId out. The field initializer has already run before
            // this line.
            packId = bundle.getString("packId");
        }
        mTextBindName.setText(name);
        rotateyAnimRun(mImageCamera);
    }

    /**
     * Builds a 300 ms pulse on the camera icon. Both scale animators go 1.0 to 1.3 to 1.0 to 1.3
     * to 1.0, so the icon swells twice per run, and playTogether keeps X and Y in step.
     */
    public void rotateyAnimRun(View view) {
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX",
                1.0F, 1.3F, 1.0F, 1.3F, 1.0F);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY",
                1.0F, 1.3F, 1.0F, 1.3F, 1.0F);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // 每隔2秒重复播放一次缩放动画
        animRunnable = new Runnable() {
            @Override
            public void run() {
                animatorSet.start();
                handler.postDelayed(this, 2 * 1000);
            }
        };
        handler.postDelayed(animRunnable, 1 * 1000);
    }

    @Override
    public void netError() {

    }

    @OnClick(R.id.icon_name_notice)
    public void onMIconNameNoticeClicked() {
        mPresenter.showNameNotice();
    }

    @OnClick(R.id.text_pay_agreement)
    public void onMAgreementClicked() {
        mPresenter.showAgreement();
    }

    @OnClick(R.id.tv_service)
    public void onMServiceClicked() {
        startActivity(KeFuActivity.class);
    }

    @OnClick(R.id.icon_camera)
    public void onMIconCameraClicked() {
        // checkPermissions returns false whenever it had to ask, so the scan opens only on a tap
        // made after all three permissions are already granted.
        if (checkPermissions()) {
            Intent intent = new Intent(this, BankCardScanActivity.class);
            intent.putExtra("key_isdebuge", false);
            intent.putExtra("key_isallcard", true);
            // The result comes back to onActivityResult under REQUEST_CODE_SCAN.
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        }
    }

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.next)
    public void onMBindClicked() {
        // submitBind later sends this stored number, so it uses the field's value at this tap, not
        // at bind time.
        bankCardNumber = mTextBindCardNumber.getTextWithoutSpace();
        mPresenter.checkBankCard(bankCardNumber);
    }

    @OnClick(R.id.select_layout)
    public void showBankList() {
        // 选择银行
        mPresenter.showBankList(mTextSeclectBank, mArrowView);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    /**
     * Step two reads this object back from its extras under the same key, "bindStep1".
     */
    public void goToStep2(final BindStep1 bindStep1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindStep1", bindStep1);
        startActivity(CardPayStep2Activity.class, bundle);
    }

    /**
     * 收到关闭还款流程事件时关闭页面
     */
    @Subscribe
    public void closeActivity(String event) {
        // CardPayStep2Activity.closeBindFlow posts this string once binding is done, so both steps
        // of the flow close together.
        if ("close_repayment_step".equals(event)) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    Runnable animRunnable;
    Handler handler = new Handler();

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the repeating post here keeps the pulse from running while the page is not
        // visible.
        if (handler != null)
            handler.removeCallbacks(animRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first leaves a single pending post, so the loop never runs twice over. The null
        // check skips this until rotateyAnimRun has built the runnable.
        if (handler != null && animRunnable != null) {
            handler.removeCallbacks(animRunnable);
            handler.postDelayed(animRunnable, 1 * 1000);
        }
    }

    /**
     * bankCardNumber is the value stored by the last Next tap and stays the empty string if there
     * was none. The holder name is read back from the view, not from the name field.
     */
    public void submitBind(BankInfoEntity.DataBean data) {
        String bindName = mTextBindName.getText().toString();
        String type = data.getCardType();
        mPresenter.bindCard(bindName, bankCardNumber, data.getBankName(), type, apId, packId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or any other request code, is ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("filePath");
            String cardnum = data.getStringExtra("bankNum");
            String confidence = data.getStringExtra("confidence");
            Intent intent = new Intent(CardPayStep1Activity.this, ConfirmBankActivity.class);
            intent.putExtra("bankNum", cardnum);
            intent.putExtra("confidence", confidence);
            intent.putExtra("filePath", filePath);
            intent.putExtra("isCardPay", true);
            // All of this page's own launch extras, including apId and packId, go along so the
            // confirm page can continue the binding with them.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }
    }

    private String packId = "";


    /**
     * 检测存储读写权限以及相机权限
     */
    @SuppressLint("NewApi")
    private boolean checkPermissions() {
        boolean granted = false;
        // The three checks run in order and each branch asks for only one permission: the first
        // tap requests storage write, the next storage read, then camera. For example, if all
        // three start denied and each is granted when asked, the fourth tap opens the scanner.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(mContext,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    REQUEST_CODE_WRITE_STORAGE);
        } else if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(mContext,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                    REQUEST_CODE_READ_STORAGE);
        } else if (ContextCompat.checkSelfPermission(mContext, "android.permission.CAMERA")
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(mContext,
                    new String[]{"android.permission.CAMERA"},
                    REQUEST_CODE_CAMERA);
        } else {
            granted = true;
        }
        return granted;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only a denial is reported, by toast. A grant does nothing further, so the user must tap
        // the camera icon again to go on. An empty grantResults array counts as a denial.
        switch (requestCode) {
            case REQUEST_CODE_WRITE_STORAGE:
            case REQUEST_CODE_READ_STORAGE:
                try {
                    if (grantResults.length > 0
                            && grantResults[0]
                            == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                }
                break;
            case REQUEST_CODE_CAMERA:
                try {
                    if (grantResults.length > 0
                            && grantResults[0]
                            == PackageManager.PERMISSION_GRANTED) {

                    } else {
                        Toast.makeText(this, "没有摄像头权限我什么都做不了哦!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                }
                break;
            default:
                break;
        }
    }
}
