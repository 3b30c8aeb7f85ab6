/*
 * Connects the identity screen's layout to an IdentityFragment. The constructor looks up each
 * required view from the source and stores it in the fragment's fields. It also attaches click
 * handlers to the three camera icons and the next button, each forwarding to a no-argument
 * fragment method. Those four clickable views are also kept in this binder so that unbind can
 * detach their listeners later. Calls go constructor first, then unbind once; a second unbind
 * throws because the target reference has been cleared.
 */
package com.taldatec.loan.ui.usercenter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.taldatec.loan.R;

public class IdentityFragmentBinder<T extends IdentityFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null only after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept alongside the fragment's own field so unbind can remove the click listener; the next
   * three fields follow the same pattern.
   */
  private View cameraFaceView;

  private View cameraFontView;

  private View cameraBackView;

  private View nextView;

  public IdentityFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout, and the quoted description
    // names the field so the failure points at it; every view listed here is therefore mandatory
    // in this layout.
    target.mImgFace = finder.findRequiredViewAsType(source, R.id.img_face, "field 'mImgFace'", ImageView.class);
    View view;
    // Clickable views are found once as a plain View and then cast, so one lookup serves both the
    // typed field and the listener registration.
    view = finder.findRequiredView(source, R.id.img_camera_face, "field 'mImgCameraFace' and method 'onMImgCameraFaceClicked'");
    target.mImgCameraFace = finder.castView(view, R.id.img_camera_face, "field 'mImgCameraFace'", ImageView.class);
    cameraFaceView = view;
    // The anonymous listener captures target, which is why unbind must remove it; the debouncing
    // listener drops a rapid second click, so onMImgCameraFaceClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgCameraFaceClicked();
      }
    });
    target.mImgIdFont = finder.findRequiredViewAsType(source, R.id.img_id_font, "field 'mImgIdFont'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_camera_font, "field 'mImgCameraFont' and method 'onMImgCameraFontClicked'");
    target.mImgCameraFont = finder.castView(view, R.id.img_camera_font, "field 'mImgCameraFont'", ImageView.class);
    cameraFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgCameraFontClicked();
      }
    });
    target.mImgIdBack = finder.findRequiredViewAsType(source, R.id.img_id_back, "field 'mImgIdBack'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_camera_back, "field 'mImgCameraBack' and method 'onMImgCameraBackClicked'");
    target.mImgCameraBack = finder.castView(view, R.id.img_camera_back, "field 'mImgCameraBack'", ImageView.class);
    cameraBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgCameraBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    // The background views are kept as plain View, so no cast is done and any widget type in the
    // layout satisfies them.
    target.mViewBg = finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mViewBg2 = finder.findRequiredView(source, R.id.view_bg2, "field 'mViewBg2'");
    target.mViewBg3 = finder.findRequiredView(source, R.id.view_bg3, "field 'mViewBg3'");
    target.mTextFace1 = finder.findRequiredViewAsType(source, R.id.text_face1, "field 'mTextFace1'", TextView.class);
    target.mTextFace2 = finder.findRequiredViewAsType(source, R.id.text_face2, "field 'mTextFace2'", TextView.class);
    target.mLayoutFace = finder.findRequiredViewAsType(source, R.id.layout_face, "field 'mLayoutFace'", LinearLayout.class);
    target.mTextIdFont1 = finder.findRequiredViewAsType(source, R.id.text_id_font1, "field 'mTextIdFont1'", TextView.class);
    target.mTextIdFont2 = finder.findRequiredViewAsType(source, R.id.text_id_font2, "field 'mTextIdFont2'", TextView.class);
    target.mLayoutIdFont = finder.findRequiredViewAsType(source, R.id.layout_id_font, "field 'mLayoutIdFont'", LinearLayout.class);
    target.mTextIdBack1 = finder.findRequiredViewAsType(source, R.id.text_id_back1, "field 'mTextIdBack1'", TextView.class);
    target.mTextIdBack2 = finder.findRequiredViewAsType(source, R.id.text_id_back2, "field 'mTextIdBack2'", TextView.class);
    target.mLayoutIdBack = finder.findRequiredViewAsType(source, R.id.layout_id_back, "field 'mLayoutIdBack'", LinearLayout.class);
    // The three success icons are bound but not clickable, so unbind only nulls them.
    target.mImgFaceSuccess = finder.findRequiredViewAsType(source, R.id.img_face_success, "field 'mImgFaceSuccess'", ImageView.class);
    target.mImgFontSuccess = finder.findRequiredViewAsType(source, R.id.img_font_success, "field 'mImgFontSuccess'", ImageView.class);
    target.mImgBackSuccess = finder.findRequiredViewAsType(source, R.id.img_back_success, "field 'mImgBackSuccess'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings are single-use: after the first unbind this field is null and any further call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgFace = null;
    target.mImgCameraFace = null;
    target.mImgIdFont = null;
    target.mImgCameraFont = null;
    target.mImgIdBack = null;
    target.mImgCameraBack = null;
    target.mBtnNext = null;
    target.mViewBg = null;
    target.mViewBg2 = null;
    target.mViewBg3 = null;
    target.mTextFace1 = null;
    target.mTextFace2 = null;
    target.mLayoutFace = null;
    target.mTextIdFont1 = null;
    target.mTextIdFont2 = null;
    target.mLayoutIdFont = null;
    target.mTextIdBack1 = null;
    target.mTextIdBack2 = null;
    target.mLayoutIdBack = null;
    target.mImgFaceSuccess = null;
    target.mImgFontSuccess = null;
    target.mImgBackSuccess = null;

    // Listeners are cleared on the views themselves because the views can outlive the fragment and
    // each listener still references target; nulling only the fields would leave that link in
    // place.
    cameraFaceView.setOnClickListener(null);
    cameraFaceView = null;
    cameraFontView.setOnClickListener(null);
    cameraFontView = null;
    cameraBackView.setOnClickListener(null);
    cameraBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // Cleared last, so the binder is marked unbound only after every field and listener above has
    // been released.
    this.target = null;
  }
}
