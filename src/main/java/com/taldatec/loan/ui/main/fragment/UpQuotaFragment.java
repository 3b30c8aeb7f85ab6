/*
 * Drives the raise-quota page. Each time the fragment becomes visible, by resuming while shown or
 * by being shown again, it asks the presenter for recent loans, the member level and the tasks,
 * and the matching show method paints each result. The tasks live in one list shared by showTasks
 * and the inner adapter, which draws one text row per task and routes taps to onTaskClick. Both
 * the level explanation page and the share link start from NetworkModule.webHostUrl.
 */
package com.taldatec.loan.ui.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.FragmentComponent;
import com.taldatec.loan.app.config2.NetworkModule;
import com.taldatec.loan.base.BaseFragment;
import com.taldatec.loan.ui.main.bean.LevelBean;
import com.taldatec.loan.ui.main.bean.LoanRecord;
import com.taldatec.loan.ui.main.bean.TaskBean;
import com.taldatec.loan.ui.main.presenter.UpQuotaPresenter;
import com.taldatec.loan.ui.main.utils.HomeTradeAutoViewSwitcher;
import com.taldatec.loan.ui.main.widget.CutDownView;
import com.taldatec.loan.ui.main.widget.LineProgress;
import com.taldatec.loan.ui.main.widget.ScrollableLayout;
import com.taldatec.loan.ui.usercenter.activity.UserLoadH5Activity;
import com.taldatec.loan.utils.DeviceUtils;
import com.taldatec.loan.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Raise-quota page: member level and experience, recent loans, and the daily and achievement
 * tasks; the sign-in task signs in, the others share the app.
 */
public class UpQuotaFragment extends BaseFragment<UpQuotaPresenter> {

    ImageView mImgExplain;
    TextView mTvQuota;
    ImageView mImgLvDown;
    LineProgress mLineProgress;
    ImageView mImgLvUp;
    RelativeLayout mLayoutTop;
    CutDownView mCutdownView;
    HomeTradeAutoViewSwitcher mViewSwitcher;
    LinearLayout mSwitcherLayout;
    RelativeLayout mLyHotWireContainer;
    TextView mTvEveryday;
    View mLineEveryday;
    LinearLayout mLayoutEveryday;
    TextView mTvAchievement;
    View mLineAchievement;
    LinearLayout mLayoutAchievement;
    LinearLayout mLayoutTask;
    RecyclerView mRecyclerView;
    ScrollableLayout mScrollableLayout;
    ImageView mImgLv;
    TextView mTvNeedQuota;
    LinearLayout mLayoutTitle;
    TextView mTvCompleteTask;
    TextView mTvCreditContent;

    /**
     * Each level's icon by its number; level 0 has none.
     */
    private static final int[] LEVEL_ICONS = {0, R.mipmap.lv1_icon, R.mipmap.lv2_icon, R.mipmap.lv3_icon,
            R.mipmap.lv4_icon, R.mipmap.lv5_icon, R.mipmap.lv6_icon, R.mipmap.lv7_icon};

    /**
     * Backing list of the adapter: showTasks refills it in place and the adapter reads it by
     * position, so both always see the same data.
     */
    private final List<TaskBean.DataBean.TasksBean> tasks = new ArrayList<>();
    private final TaskAdapter adapter = new TaskAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_up_quota;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Starts with the daily tab marked, using the same path as a tap on it.
        onMLayoutEverydayClicked();
    }

    /**
     * Under hide/show fragment switching, onResume does not run again on re-show, so
     * onHiddenChanged also reloads. The isHidden check stops a hidden fragment from loading when
     * its activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    /**
     * The three requests are issued together and each result has its own show method, so the
     * results can arrive in any order.
     */
    private void load() {
        mPresenter.loadLoanRecord();
        mPresenter.loadLevel();
        mPresenter.loadTasks();
    }

    public void showLoanRecord(LoanRecord loanRecord) {
        // The list sits two data levels deep. Only a null or empty list is handled here, by hiding
        // the notice bar.
        List<LoanRecord.DataBean.DataBeanX.RecordListBean> records = loanRecord.getData().getData().getRecordList();
        if (records == null || records.isEmpty()) {
            mSwitcherLayout.setVisibility(View.GONE);
            return;
        }
        mSwitcherLayout.setVisibility(View.VISIBLE);
        LoanRecord.DataBean.DataBeanX.RecordListBean last = records.get(0);
        // Shows only the first record. Example: money "2000" gives the phone followed by " 成功借款
        // 2000元", meaning a successful loan of 2000 yuan.
        mTvCreditContent.setText(last.getPhone() + " 成功借款 " + last.getMoney() + "元");
    }

    /**
     * Experience within the current level drives the progress line: exp - preExp of nextExp - preExp.
     */
    public void showLevel(LevelBean.DataBean level) {
        mTvQuota.setText(level.getLevelName());
        int exp = NumberUtils.getInteger(level.getExp());
        int preExp = NumberUtils.getInteger(level.getPreExp());
        int nextExp = NumberUtils.getInteger(level.getNextExp());
        // Example: exp 150, preExp 100 and nextExp 300 give progress 50 of 200, and the hint below
        // asks for 150 more experience.
        mLineProgress.setProgress(exp - preExp, nextExp - preExp);
        // Math.max keeps the hint at 0 when exp already exceeds nextExp, rather than showing a
        // negative number.
        mTvNeedQuota.setText("距下一等级还需" + Math.max(0, nextExp - exp) + "经验");
        // The level's icon beside the next level's, as on the home; the last level, 7, keeps 6 beside 7.
        int lev = Math.min(NumberUtils.getInteger(level.getLev()), 6);
        // Example: lev 3 shows the lv3 icon beside lv4; lev 7 is clamped to 6, so lv6 and lv7
        // appear and LEVEL_ICONS[lev + 1] stays within the array.
        mImgLvDown.setImageResource(LEVEL_ICONS[lev]);
        mImgLvUp.setImageResource(LEVEL_ICONS[lev + 1]);
    }

    public void showTasks(TaskBean.DataBean data) {
        cancelLoadingDialog();
        // Clears before adding, so a repeated load replaces the rows instead of appending
        // duplicates. A null task list leaves the list empty, and the header then reads 0/0.
        tasks.clear();
        if (data.getTasks() != null) {
            tasks.addAll(data.getTasks());
        }
        int done = 0;
        for (TaskBean.DataBean.TasksBean task : tasks) {
            done += task.getState() == 1 ? 1 : 0;
        }
        // Example: 2 tasks with state 1 out of 5 gives "已完成2/5", meaning 2 of 5 completed.
        mTvCompleteTask.setText("已完成" + done + "/" + tasks.size());
        // The adapter reads the shared list directly, so it must be notified after each refill or
        // it would draw stale rows.
        adapter.notifyDataSetChanged();
    }

    public void onMLayoutEverydayClicked() {
        selectTab(true);
    }

    public void onMLayoutAchievementClicked() {
        selectTab(false);
    }

    /**
     * Tabs change only the underline and the selected state. INVISIBLE, not GONE, keeps the hidden
     * underline's space, so the tab row does not shift.
     */
    private void selectTab(boolean everyday) {
        mLineEveryday.setVisibility(everyday ? View.VISIBLE : View.INVISIBLE);
        mLineAchievement.setVisibility(everyday ? View.INVISIBLE : View.VISIBLE);
        mTvEveryday.setSelected(everyday);
        mTvAchievement.setSelected(!everyday);
    }

    public void onMImgExplainClicked() {
        Bundle bundle = new Bundle();
        // Opens the level explanation H5 page through UserLoadH5Activity, passing the URL and the
        // title "等级说明" (level explanation) under the keys that activity reads.
        bundle.putString("webview_url", NetworkModule.webHostUrl + "/FlashLoanH5/html/page/my/level_explain.html");
        bundle.putString("activity_title", "等级说明");
        startActivity(UserLoadH5Activity.class, bundle);
    }

    /**
     * An open sign-in task signs in (with the pop-up animation); another open task shares the app.
     */
    private void onTaskClick(TaskBean.DataBean.TasksBean task) {
        // A finished task ignores taps, which stops a second sign-in or share for the same task.
        if (task.getState() == 1) {
            return;
        }
        if ("sign".equals(task.getTaskId())) {
            mPresenter.signIn();
            mPresenter.playEntryAnimation(mImgLv);
        } else {
            // Shares the web host URL with the task name and the line "完成任务提升额度", meaning complete
            // tasks to raise the quota.
            mPresenter.share(NetworkModule.webHostUrl, task.getName(), "完成任务提升额度");
        }
    }

    @Override
    public void netError() {
        // On a network error this only closes the loading dialog; the views keep whatever they
        // last showed.
        cancelLoadingDialog();
    }

    /**
     * One text row per task: name, experience and state.
     */
    private class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code, padded 12 dp on every side and converted
            // to pixels for the device.
            TextView textView = new TextView(parent.getContext());
            int padding = DeviceUtils.dip2px(parent.getContext(), 12);
            textView.setPadding(padding, padding, padding, padding);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the padded
            // TextView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final TaskBean.DataBean.TasksBean task = tasks.get(position);
            ((TextView) holder.itemView).setText(task.getName() + "  +" + task.getExp() + "经验  " + (task.getState() == 1 ? "已完成" : "去完成"));
            // The listener is set again on every bind, so a recycled row calls onTaskClick with
            // the task now at its position, not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTaskClick(task);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
