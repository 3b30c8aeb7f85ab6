/*
 * Owns one TextView that it puts into the given layout. It shows each loan record in turn on the
 * main thread. start shows the first record at once, and a self-posting Runnable advances every
 * three seconds. stop removes that Runnable. start calls stop first, so repeated starts never run
 * parallel chains.
 */
package com.taldatec.loan.ui.main.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.loan.ui.main.bean.LoanRecord;

import java.util.List;

/**
 * Scrolls the recent loans of other users through a layout one line at a time, a new line
 * sliding up every three seconds, from start until stop.
 */
public class NoticeScroller {

    private static final long INTERVAL = 3000;

    private final LinearLayout layout;
    private final List<LoanRecord.DataBean.DataBeanX.RecordListBean> records;
    /**
     * Bound to the main looper because the Runnable changes the TextView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView textView;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // index grows without bound, and the remainder picks the record. With three records
            // the positions are 0, 1, 2, 0 and so on.
            showRecord(index++ % records.size());
            handler.postDelayed(this, INTERVAL);
        }
    };

    public NoticeScroller(LinearLayout layout, List<LoanRecord.DataBean.DataBeanX.RecordListBean> records) {
        this.layout = layout;
        this.records = records;
    }

    public void start(Context context) {
        stop();
        // With no records the scroller stays stopped and any earlier text stays as it was.
        if (records == null || records.isEmpty()) {
            return;
        }
        if (textView == null) {
            textView = new TextView(context);
            textView.setTextSize(12);
            textView.setTextColor(0xff999999);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
        }
        // The layout is emptied and the view added only while the view has no parent, so a restart
        // doesn't rebuild it.
        if (textView.getParent() == null) {
            layout.removeAllViews();
            layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Running the Runnable directly shows a record now and schedules the next one.
        next.run();
    }

    public void stop() {
        handler.removeCallbacks(next);
    }

    private void showRecord(int position) {
        LoanRecord.DataBean.DataBeanX.RecordListBean record = records.get(position);
        textView.setText(record.getPhone() + "  " + record.getTime() + "  成功借款" + record.getMoney() + "元");
        // Each record slides up from one view-height below into place, over 400ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(400);
        textView.startAnimation(in);
    }
}
