/*
 * Binds the complete-authorization screen to a CompleteAuthActivity. The constructor resolves
 * sixteen views into the activity's fields: text views, image views, linear layouts, a
 * ProgressView, a submit Button and one RelativeLayout. Four of them (back, submit, the
 * update-personage layout and the goup-limit layout) get debouncing listeners, each calling its
 * own no-argument handler. The binding keeps those four views so unbind can detach their listeners
 * after clearing all sixteen fields. unbind may run only once per binding.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.ProgressView;

public class CompleteAuthActivityBinding<T extends CompleteAuthActivity> implements Unbinder {
    protected T target;

    private View imgBackView;

    private View submitView;

    /**
     * Held so unbind can detach the click listener from the layout_update_personage row. The
     * operator and zhima layouts get no listener, so no matching field exists for them.
     */
    private View updatePersonageView;

    private View goupLimitView;

    public CompleteAuthActivityBinding(final T target, Finder finder, Object source) {
        // Views are resolved in declaration order, and any missing or mistyped view makes the
        // finder throw, leaving only earlier fields set on the target.
        this.target = target;

        View view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
        target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMImgBackClicked();
            }
        });
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvService = finder.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
        // ProgressView is a project widget, and findRequiredViewAsType throws if the view at
        // progress_view is another class.
        target.mProgressView = finder.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", ProgressView.class);
        // The submit view is cast to Button, so the layout must declare a Button or a subclass of
        // it at btn_submit.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMBtnSubmitClicked();
            }
        });
        target.mLayoutNoAuth = finder.findRequiredViewAsType(source, R.id.layout_no_auth, "field 'mLayoutNoAuth'", LinearLayout.class);
        target.mTvPersonageInfo = finder.findRequiredViewAsType(source, R.id.tv_personage_info, "field 'mTvPersonageInfo'", TextView.class);
        target.mTvUpdatePersonage = finder.findRequiredViewAsType(source, R.id.tv_update_personage, "field 'mTvUpdatePersonage'", TextView.class);
        // The listener goes on the layout_update_personage layout rather than on its
        // tv_update_personage text, and the same layout object is stored in
        // mLayoutUpdatePersonage.
        view = finder.findRequiredView(source, R.id.layout_update_personage, "field 'mLayoutUpdatePersonage' and method 'onMLayoutUpdatePersonageClicked'");
        target.mLayoutUpdatePersonage = finder.castView(view, R.id.layout_update_personage, "field 'mLayoutUpdatePersonage'", LinearLayout.class);
        updatePersonageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMLayoutUpdatePersonageClicked();
            }
        });
        target.mTvUpdateOperator = finder.findRequiredViewAsType(source, R.id.tv_update_operator, "field 'mTvUpdateOperator'", TextView.class);
        // Bound without a listener, so no handler runs for taps on this layout through this
        // binding; the same holds for the zhima layout.
        target.mLayoutUpdateOperator = finder.findRequiredViewAsType(source, R.id.layout_update_operator, "field 'mLayoutUpdateOperator'", LinearLayout.class);
        target.mTvUpdateZhima = finder.findRequiredViewAsType(source, R.id.tv_update_zhima, "field 'mTvUpdateZhima'", TextView.class);
        target.mLayoutUpdateZhima = finder.findRequiredViewAsType(source, R.id.layout_update_zhima, "field 'mLayoutUpdateZhima'", LinearLayout.class);
        target.mLayoutAlreadyAuth = finder.findRequiredViewAsType(source, R.id.layout_already_auth, "field 'mLayoutAlreadyAuth'", LinearLayout.class);
        target.mImgUpLimit = finder.findRequiredViewAsType(source, R.id.img_up_limit, "field 'mImgUpLimit'", ImageView.class);
        view = finder.findRequiredView(source, R.id.layout_goup_limit, "field 'mLayoutGoupLimit' and method 'onMLayoutGoupLimitClicked'");
        // layout_goup_limit must be a RelativeLayout, the only relative layout bound here, or
        // castView throws.
        target.mLayoutGoupLimit = finder.castView(view, R.id.layout_goup_limit, "field 'mLayoutGoupLimit'", RelativeLayout.class);
        goupLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMLayoutGoupLimitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled only as the last step of unbind, so null here means this binding
        // was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgBack = null;
        target.mTvTitle = null;
        target.mTvService = null;
        target.mProgressView = null;
        target.mBtnSubmit = null;
        target.mLayoutNoAuth = null;
        target.mTvPersonageInfo = null;
        target.mTvUpdatePersonage = null;
        target.mLayoutUpdatePersonage = null;
        target.mTvUpdateOperator = null;
        target.mLayoutUpdateOperator = null;
        target.mTvUpdateZhima = null;
        target.mLayoutUpdateZhima = null;
        target.mLayoutAlreadyAuth = null;
        target.mImgUpLimit = null;
        target.mLayoutGoupLimit = null;

        // Only the four views given listeners in the constructor are detached here; this binding
        // never set listeners on the other twelve.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        updatePersonageView.setOnClickListener(null);
        updatePersonageView = null;
        goupLimitView.setOnClickListener(null);
        goupLimitView = null;

        this.target = null;
    }
}
