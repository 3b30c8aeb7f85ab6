/*
 * Butter Knife view binding for RegistActivity. It binds six target fields, including the root
 * layout as a FloatOnKeyboardLayout. The back, show/hide and next views all route their debounced
 * taps to the same target.onClick(View). unbind nulls the fields, detaches the three listeners and
 * clears the target, so it may run only once.
 */
package com.taldatec.loan.ui.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;
import com.taldatec.loan.ui.usercenter.widget.FloatOnKeyboardLayout;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewHideshowTv;

  private View viewNext;

  public RegistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The tapped view is passed on, so the one onClick handler must tell back, show/hide and next
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_bottom = finder.findRequiredViewAsType(source, R.id.img_bottom, "field 'img_bottom'", ImageView.class);
    view = finder.findRequiredView(source, R.id.hideshow_tv, "field 'hideshowTv' and method 'onClick'");
    target.hideshowTv = finder.castView(view, R.id.hideshow_tv, "field 'hideshowTv'", TextView.class);
    viewHideshowTv = view;
    // Show/hide text shares the same onClick as back and next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.setPwdEt = finder.findRequiredViewAsType(source, R.id.set_pwd_et, "field 'setPwdEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id root_view must be a FloatOnKeyboardLayout; any other type makes the cast
    // throw during binding.
    target.floatOnKeyboardLayout = finder.findRequiredViewAsType(source, R.id.root_view, "field 'floatOnKeyboardLayout'", FloatOnKeyboardLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is checked before anything is nulled, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.img_bottom = null;
    target.hideshowTv = null;
    target.setPwdEt = null;
    target.next = null;
    target.floatOnKeyboardLayout = null;

    // Only the three clickable views have listeners to remove; img_bottom, setPwdEt and
    // floatOnKeyboardLayout just have their fields cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHideshowTv.setOnClickListener(null);
    viewHideshowTv = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
