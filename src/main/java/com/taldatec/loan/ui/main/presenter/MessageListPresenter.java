/*
 * Fetches one page of messages for the current customer through AppInfoModel.getMessageList and
 * hands the page number and the list to showMessages.
 */
package com.taldatec.loan.ui.main.presenter;

import com.taldatec.loan.base.RxPresenter;
import com.taldatec.loan.ui.main.activity.MessageListActivity;
import com.taldatec.loan.ui.main.bean.MessageList;
import com.taldatec.loan.ui.main.model.AppInfoModel;
import com.taldatec.loan.utils.AndroidUtil;
import com.taldatec.loan.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for MessageListActivity: loads the customer's messages page by page.
 */
public class MessageListPresenter extends RxPresenter<MessageListActivity, AppInfoModel> {

    @Inject
    public MessageListPresenter() {
    }

    /**
     * The callback captures the page number and returns it with the result, so the view can tell
     * which page a late response belongs to. A missing data wrapper reaches the view as a null
     * list.
     */
    public void loadMessages(final int page) {
        mModel.getMessageList(AndroidUtil.getCustomerId(), page, new CommonSubscriber<MessageList>() {
            @Override
            public void getData(MessageList messageList) {
                if (mView != null) {
                    mView.showMessages(page, messageList.getData() == null ? null : messageList.getData().getList());
                }
            }

            @Override
            public void showExtraOp(String errorMess) {
                if (mView != null) {
                    mView.netError();
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.netError();
                }
            }
        });
    }
}
