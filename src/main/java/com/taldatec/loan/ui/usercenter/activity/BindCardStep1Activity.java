/*
 * First step of binding a bank card: the user enters or scans a card number, and the presenter
 * checks it. Next reads the typed number and sends it to checkBankCard. goToStep2 and
 * submitBankCard continue the flow, either opening BindCardStep2Activity or asking the presenter
 * to bind with the entered name and number. The camera icon pulses on a Handler loop that is
 * paused in onPause and restarted in onResume. Tapping it checks storage and camera permissions
 * one at a time before the scanner opens, and a scan result is passed on to ConfirmBankActivity; a
 * "close_bind_step" event closes the screen.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.base.UmengEnum;
import com.taldatec.loan.base.UmengUtils;
import com.taldatec.loan.ui.usercenter.bean.BankInfoEntity;
import com.taldatec.loan.ui.usercenter.bean.BindStep1;
import com.taldatec.loan.ui.usercenter.presenter.BindCardPresenter;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.widget.ContentWithSpaceEditText;
import com.megvii.demo.BankCardScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindCardStep1Activity extends BaseActivity<BindCardPresenter> {

    @BindView(R.id.text_select_bank)
    TextView mTextSeclectBank;
    @BindView(R.id.icon_camera)
    ImageView mImageCamera;
    @BindView(R.id.text_bind_card_number)
    ContentWithSpaceEditText mTextBindCardNumber;
    @BindView(R.id.text_bind_name)
    TextView mTextBindName;
    @BindView(R.id.next)
    TextView mNextButton;
    @BindView(R.id.up_arrow)
    ImageView mArrowView;
    @BindView(R.id.tv_service)
    TextView mTextService;
    @BindView(R.id.text_card_pay)
    TextView mTextView;

    /**
     * Keeps the number read at the last Next tap; submitBankCard sends this stored value, not the
     * field's current text.
     */
    private String cardNumber = "";
    private String cardholderName;
    private boolean isHome = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_card_step1;
    }

    @Override
    protected void initView() {
        mTextView.setText("请绑定持卡人本人的银行卡");
        mTextService.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "username" extra fills the cardholder name field, and submitBankCard later sends
            // that field's text.
            cardholderName = extras.getString("username");
            isHome = extras.getBoolean("isHome", false);
        }
        mTextBindName.setText(cardholderName);
        //图标摇晃动画
        rotateyAnimRun(mImageCamera);
    }

    AnimatorSet scaleAnimator;
    Handler handler = new Handler();

    /**
     * Each round scales the view 1, 1.3, 1, 1.3, 1 on both axes over 300 ms. The runnable first
     * starts the animation 1 s after setup and then reposts itself every 2 s, so the loop runs
     * until onPause removes it.
     */
    public void rotateyAnimRun(final View view) {
        scaleAnimator = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",
                new float[]{1f, 1.3f, 1f, 1.3f, 1f});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY",
                new float[]{1f, 1.3f, 1f, 1.3f, 1f});
        scaleAnimator.setDuration(300);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.playTogether(animatorX, animatorY);
        // Kept in a field so onPause and onResume can remove and repost this same instance.
        animationRunnable = new Runnable() {
            @Override
            public void run() {
                scaleAnimator.start();
                handler.postDelayed(this, 2000);
            }
        };
        handler.postDelayed(animationRunnable, 1000);
    }

    Runnable animationRunnable;

    @OnClick(R.id.icon_name_notice)
    public void onMIconNameNoticeClicked() {
        mPresenter.showNameNotice();
    }

    @OnClick(R.id.icon_camera)
    public void onMIconCameraClicked() {
        // Opens the scanner only when all three permissions are already granted; otherwise a
        // request is sent and onRequestPermissionsResult carries the flow on.
        if (checkCameraPermissions()) {
            openCardScanner();
        }
    }

    public void openCardScanner() {
        Intent intent = new Intent(BindCardStep1Activity.this, BankCardScanActivity.class);
        intent.putExtra("key_isdebuge", false);
        intent.putExtra("key_isallcard", true);
        // The scan result comes back to onActivityResult under REQUEST_CODE_SCAN_CARD.
        startActivityForResult(intent, REQUEST_CODE_SCAN_CARD);
    }

    @OnClick(R.id.tv_service)
    public void onMServiceClicked() {
        startActivity(KeFuActivity.class);
    }

    @OnClick(R.id.text_pay_agreement)
    public void onMAgreementClicked() {
        mPresenter.showAgreement();
    }

    @Override
    public void netError() {

    }

    @OnClick(R.id.img_back)
    public void backClick() {
        UmengUtils.event(this, UmengEnum.jiekuan_yinhangka1_fanhui);
        finish();
    }

    @OnClick(R.id.text_select_bank)
    public void showBankList() {
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", "支持的银行");
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/quickcash/bankList.html");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    @OnClick(R.id.next)
    public void onMBindClicked() {
        // The number is read without the spaces the field shows, and is stored for submitBankCard.
        cardNumber = mTextBindCardNumber.getTextWithoutSpace();
        mPresenter.checkBankCard(cardNumber, false);
        UmengUtils.event(this, UmengEnum.jiekuan_yinhangka1_xiayibu);
    }

    /**
     * Passes the BindStep1 result under "bindStep1", the key BindCardStep2Activity reads in
     * initView.
     */
    public void goToStep2(BindStep1 enquiryBank) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bindStep1", enquiryBank);
        startActivity(BindCardStep2Activity.class, bundle);
    }

    @Subscribe
    public void closeActivity(String from) {
        if ("close_bind_step".equals(from)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * 提交银行卡卡号
     *
     * @param dataBean
     */
    public void submitBankCard(BankInfoEntity.DataBean dataBean) {
        // The name is read from the field at this moment, but the card number is the stored
        // cardNumber from the last Next tap. The bank name and card type come from dataBean, and
        // the last two arguments are empty strings.
        String cardholderName = mTextBindName.getText().toString();
        mPresenter.bindCard(cardholderName, cardNumber, dataBean.getBankName(), dataBean.getCardType(), isHome, "", "");
    }

    /**
     * Code 100 ties the scanner result to onActivityResult, and codes 101 to 103 tie each
     * permission request to its case in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SCAN_CARD = 100;
    private static final int REQUEST_CODE_READ_STORAGE = 101;
    private static final int REQUEST_CODE_WRITE_STORAGE = 102;
    private static final int REQUEST_CODE_CAMERA = 103;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is handled; a cancelled scan leaves the screen as it was.
        if (requestCode == REQUEST_CODE_SCAN_CARD && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("filePath");
            String bankNum = data.getStringExtra("bankNum");
            String confidence = data.getStringExtra("confidence");
            Intent cardSubmitIntent = new Intent(BindCardStep1Activity.this, ConfirmBankActivity.class);
            cardSubmitIntent.putExtra("bankNum", bankNum);
            cardSubmitIntent.putExtra("confidence", confidence);
            cardSubmitIntent.putExtra("filePath", filePath);
            cardSubmitIntent.putExtra("isCardPay", false);
            // This screen's own extras, such as username and isHome, are copied onto the intent
            // after the scan values so ConfirmBankActivity receives them too.
            cardSubmitIntent.putExtras(getIntent().getExtras());
            startActivity(cardSubmitIntent);
        }
    }


    /**
     * Checks write storage, then read storage, then camera, and requests only the first one that
     * is denied; it returns true only when none is denied. For example, with storage granted and
     * camera denied, it requests the camera with code 103 and returns false.
     */
    private boolean checkCameraPermissions() {
        boolean success = false;
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_STORAGE);
        } else if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_READ_STORAGE);
        } else if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        } else {
            success = true;
        }
        return success;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A storage grant goes on to check the next permission, and the camera grant opens the
        // scanner. A denial shows a toast asking for that permission.
        switch (requestCode) {
            // Granting read storage re-enters checkCameraPermissions, which asks for the camera
            // next if it is still missing. An empty grantResults counts as a denial.
            case REQUEST_CODE_READ_STORAGE:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (checkCameraPermissions()) {
                            openCardScanner();
                        }
                    } else {
                        Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast
                                .LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
                break;
            case REQUEST_CODE_WRITE_STORAGE:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (checkCameraPermissions()) {
                            openCardScanner();
                        }
                    } else {
                        Toast.makeText(this, "请打开存储读写权限，确保APP正常运行", Toast
                                .LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
                break;
            case REQUEST_CODE_CAMERA:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCardScanner();
                    } else {
                        Toast.makeText(this, "没有摄像头权限我什么都做不了哦!", Toast
                                .LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before posting keeps a single loop running, even when onResume follows the
        // first post from initView; the first pulse after resuming comes 1 s later.
        if (handler != null && animationRunnable != null) {
            handler.removeCallbacks(animationRunnable);
            handler.postDelayed(animationRunnable, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Stops the loop while the screen is hidden; an animation round already running still
            // plays to its end.
            handler.removeCallbacks(animationRunnable);
        }
    }
}
