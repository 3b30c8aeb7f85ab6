/*
 * Shows the repayment countdown card: it asks the presenter for the server time, keeps the leading
 * date part, and draws the remaining days as an arc. addReminderWithPermission adds a calendar
 * reminder. On API 23 and later it first asks for WRITE_CALENDAR, and the work then continues in
 * onRequestPermissionsResult with the stored remindDate and remindDays fields. Adding a reminder
 * stores "call" as false, and the next initView then relabels the button.
 */
package com.taldatec.loan.ui.main.fragment.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.presenter.CountdownPresenter;
import com.taldatec.loan.ui.main.utils.ViewSizeUtil;
import com.taldatec.loan.ui.main.widget.ArcView;
import com.taldatec.loan.ui.main.widget.PreferenceHelper;
import com.taldatec.loan.ui.usercenter.bean.CurrentTimeEntity;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.CalendarEventUtil;
import com.taldatec.loan.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeFragmentCountdown extends BaseFragment<CountdownPresenter> {
    @BindView(R.id.line_countdown)
    LinearLayout lineCountdown;
    @BindView(R.id.rel_apply2)
    RelativeLayout relApply2;
    @BindView(R.id.tv_yuqi_days)
    TextView tvYuqiDays;
    @BindView(R.id.viewgroup_yuqi)
    LinearLayout viewgroupYuqi;
    @BindView(R.id.tv_huankuan_days)
    TextView tvHuankuanDays;
    @BindView(R.id.tv_huankuan_moneys)
    TextView tvHuankuanMoneys;
    @BindView(R.id.arcview)
    ArcView arcview;
    @BindView(R.id.tv_ljhk)
    TextView tv_ljhk;
    @BindView(R.id.viewgroup_huankuan)
    RelativeLayout viewgroupHuankuan;
    /**
     * Request code that ties the calendar permission request to its result callback.
     */
    private final int calendarPermissionCode = 8000;
    /**
     * Kept as a field because the permission callback has no access to the arguments of the
     * original request.
     */
    String remindDate;//存储当前时间
    int remindDays = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_countdown_remind;
    }

    @Override
    protected void initView() {
        // The reply arrives in onCurrentTime, which fills remindDate.
        mPresenter.loadCurrentTime();
        // Card width is the screen width minus 64dp, at a 580:116 (5:1) ratio; for example, 888px
        // wide gives 888*116/580 = 177.
        int width = AndroidUtil.getScreenWidth(getActivity()) - DeviceUtils.dip2px(getActivity(), 64);
        int height = width * 116 / 580;
        ViewSizeUtil.setSize(getContext(), relApply2, width, height);
        //查看过之后
        if (!PreferenceHelper.getBoolean(getContext(), "call", true) && tv_ljhk.getText().toString().equals("到期提醒")) {
            // Only after a reminder has been added ("call" stored false) does the label change;
            // the preference defaults to true, so a new user keeps the original label.
            tv_ljhk.setText("立即还款");
        }

        relApply2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    /**
     * Converts remaining days to arc degrees over takeDays + 1 slots. For example, 7 remaining of
     * 13 gives 7/14 = 0.5, so 180 degrees; float division keeps the fraction until the int cast.
     */
    public void setCountdownProgress(int remindDay, int takeDays) {//剩余天数
        float split = (float) remindDay / (takeDays + 1);
        int setProgress = (int) (360 * split);
        arcview.setProgress(setProgress);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onCurrentTime(CurrentTimeEntity repaymentTick) {
        if (repaymentTick != null && repaymentTick.getData() != null) {
            remindDate = repaymentTick.getData().getTime();
            // Keeps only the first 10 characters, and shorter strings stay whole; a null entity or
            // null data leaves remindDate unchanged.
            if (remindDate.length() > 10) {
                remindDate = remindDate.substring(0, 10);
            }
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {

    }


    private void addReminderWithPermission(String remindDate, int remindDays) {
        //如果是6.0以上将需要申请运行时权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 the permission is granted at install time, so the reminder is added
            // directly.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_CALENDAR}, calendarPermissionCode);
            } else {
                addCalendarReminder(remindDate, remindDays);
            }
        } else {
            addCalendarReminder(remindDate, remindDays);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case calendarPermissionCode:
                // On denial a toast asks the user to set the permission by hand; other request
                // codes go to the superclass.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addCalendarReminder(remindDate, remindDays);

                } else {
                    showToast("设置权限失败,请手动设置");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    //创建提醒
    public void addCalendarReminder(String remindDate, int remindDays) {
        // Passes remindDate and remindDays to CalendarEventUtil, then stores "call" as false to
        // record that a reminder exists.
        CalendarEventUtil.addCalendarEventsAfterDays(getActivity(), "闪贷还钱", "闪贷还钱", remindDate, remindDays);
        PreferenceHelper.putBoolean(getContext(), "call", false);
    }
}
