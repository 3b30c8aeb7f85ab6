package com.taldatec.loan.ui.usercenter.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Bottom bar that keeps a view, such as the Next button, visible above the soft keyboard: while
 * the keyboard covers the bottom of the window the view is lifted by the keyboard's height.
 */
public class FloatOnKeyboardLayout extends RelativeLayout {

    private View floatView;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (floatView == null) {
                return;
            }
            View root = getRootView();
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int covered = root.getHeight() - visible.bottom;
            // Less than a sixth of the window is the navigation bar, not a keyboard.
            int lift = covered > root.getHeight() / 6 ? covered : 0;
            int[] location = new int[2];
            getLocationInWindow(location);
            int bottomGap = root.getHeight() - location[1] - getHeight();
            floatView.setTranslationY(-Math.max(0, lift - bottomGap));
        }
    };

    public FloatOnKeyboardLayout(Context context) {
        super(context);
    }

    public FloatOnKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setView(View view) {
        this.floatView = view;
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
