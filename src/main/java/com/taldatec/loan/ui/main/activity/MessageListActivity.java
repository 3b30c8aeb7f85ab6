/*
 * Message list screen: initView wires back, the adapter and pull-to-refresh, sets the loading
 * layout's status and asks the presenter for page 1. The presenter answers through showMessages or
 * netError. Each message is flattened into one three-line string in items, the list the
 * ArrayAdapter reads.
 */
package com.taldatec.loan.ui.main.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taldatec.loan.R;
import com.taldatec.loan.app.component.ActivityComponent;
import com.taldatec.loan.base.BaseActivity;
import com.taldatec.loan.ui.main.bean.MessageList;
import com.taldatec.loan.ui.main.presenter.MessageListPresenter;
import com.taldatec.loan.widget.loading.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The customer's messages, opened from the home letter card; pull down to reload.
 */
public class MessageListActivity extends BaseActivity<MessageListPresenter> {

    ImageView imgBack;
    LinearLayout line_none_msg;
    TextView tvTitle;
    ListView recyclerView;
    PtrClassicFrameLayout ptrFrame;
    LoadingLayout layoutLoading;
    /**
     * The adapter holds this same list, so edits appear only after notifyDataSetChanged.
     */
    private final List<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        recyclerView.setAdapter(adapter);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always reloads page 1, which clears the list in showMessages.
                mPresenter.loadMessages(1);
            }
        });
        layoutLoading.setStatus(4);
        mPresenter.loadMessages(1);
    }

    /**
     * Page 1 replaces the list; an empty first page shows the "no messages" panel.
     */
    public void showMessages(int page, List<MessageList.DataBean.MessageBean> messages) {
        // Ends the pull animation whether or not the load came from a pull.
        ptrFrame.refreshComplete();
        layoutLoading.setStatus(0);
        if (page == 1) {
            items.clear();
        }
        if (messages != null) {
            for (MessageList.DataBean.MessageBean message : messages) {
                // Example: title "A", content "B" and time "C" become the row text "A\nB\nC"; a
                // null field appears as the text null.
                items.add(message.getTitle() + "\n" + message.getContent() + "\n" + message.getTime());
            }
        }
        // Checks the whole list, not just this page, so an empty later page keeps earlier rows
        // visible.
        line_none_msg.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void netError() {
        super.netError();
        // Stops the pull indicator on failure too, so the header does not stay in its refreshing
        // state.
        ptrFrame.refreshComplete();
        layoutLoading.setStatus(3);
    }
}
