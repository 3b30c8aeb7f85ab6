/*
 * Keeps one state panel, a white clickable column holding a progress bar and a text, as the top
 * child, and switches visibility between it and every other child. After inflation the panel is
 * added above the XML children, and setStatus adds it too if it has no parent yet. SUCCESS hides
 * the panel and shows the content; any other status hides every content child and shows the panel,
 * with the spinner only for LOADING. A click on the panel reaches the reload listener only in
 * ERROR and NO_NETWORK.
 */
package com.taldatec.loan.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps the page content declared inside it in the layout and shows one of five states over it:
 * SUCCESS (the content), EMPTY, ERROR, NO_NETWORK or LOADING. Tapping the error or no-network
 * state asks the reload listener to load again.
 */
public class LoadingLayout extends FrameLayout {

    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    private final LinearLayout stateView;
    private final ProgressBar progressBar;
    private final TextView stateText;
    /**
     * Starts as SUCCESS, which matches the panel starting hidden, so the content shows until
     * setStatus is called.
     */
    private int status = SUCCESS;
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setBackgroundColor(Color.WHITE);
        // Makes the panel consume every tap, including in EMPTY and LOADING where the click
        // handler does nothing.
        stateView.setClickable(true);
        progressBar = new ProgressBar(context);
        stateView.addView(progressBar);
        stateText = new TextView(context);
        stateText.setTextColor(0xff999999);
        stateText.setTextSize(14);
        stateText.setGravity(Gravity.CENTER);
        stateView.addView(stateText);
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((status == ERROR || status == NO_NETWORK) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        stateView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated content so it covers it.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one of SUCCESS, EMPTY, ERROR, NO_NETWORK and LOADING.
     */
    public void setStatus(int status) {
        this.status = status;
        // Covers a layout built in code, where onFinishInflate is not called and so the panel has
        // no parent yet.
        if (stateView.getParent() == null) {
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                // Children added after this call keep their own visibility until the next
                // setStatus.
                child.setVisibility(status == SUCCESS ? VISIBLE : GONE);
            }
        }
        stateView.setVisibility(status == SUCCESS ? GONE : VISIBLE);
        progressBar.setVisibility(status == LOADING ? VISIBLE : GONE);
        switch (status) {
            case EMPTY:
                stateText.setText("暂无数据");
                break;
            case ERROR:
                stateText.setText("加载失败，点击重试");
                break;
            case NO_NETWORK:
                stateText.setText("网络连接失败，点击重试");
                break;
            case LOADING:
                stateText.setText("加载中…");
                break;
            // SUCCESS and any unknown value end up here with empty text; an unknown value still
            // shows the panel, because only SUCCESS hides it.
            default:
                stateText.setText("");
        }
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    /**
     * Called when the user taps the error or no-network state.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
