/*
 * Connects a BrandTestActivity to its layout with ButterKnife. The constructor fills each of the
 * activity's bound view fields from source and gives the ten views named in its @OnClick list
 * their own BrandTestClickListener, each tagged with a distinct integer from 0 to 9. Those ten
 * views are also kept here so unbind can detach their listeners later. The no and yes buttons are
 * bound without listeners, because the activity attaches theirs in showConfirmDialog. unbind may
 * run once after construction; it clears all twenty-three activity fields and the ten listeners.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;

import app.remote.launch.BrandTestClickListener;

public class BrandTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  public BrandTestActivity activity;

  /**
   * This and the following View fields exist only so unbind can remove their click listeners.
   */
  public View testRetryView2131297598;

  public View prevBtnView2131297438;

  public View nextBtnView2131297353;

  public View testBtn1View2131297590;

  public View powerBtnView2131297436;

  public View testBtn2View2131297591;

  public View testBtn3View2131297592;

  public View testBtn4View2131297593;

  public View backBtnView2131296518;

  public View helpBtnView2131296727;

  @UiThread
  public BrandTestActivity_ViewBinding(final BrandTestActivity activity, View source) {
    this.activity = activity;
    View view;
    // Every required lookup throws, quoting the field named in its text, if the id is missing from
    // source or the view is of another type, so a mismatch between layout and activity is caught
    // during binding.
    activity.mTestBrandNameTitle = Utils.findRequiredViewAsType(source, R.id.test_brand_name_title, "field 'mTestBrandNameTitle'", TextView.class);
    // Views that are both fields and click targets are found once and then cast, so the stored
    // field and the listener share the same view object.
    view = Utils.findRequiredView(source, R.id.test_retry, "field 'mTestRetry' and method 'onViewClicked'");
    activity.mTestRetry = Utils.castView(view, R.id.test_retry, "field 'mTestRetry'", TextView.class);
    testRetryView2131297598 = view;
    // The tags follow no layout order: retry takes 1, while the help view bound last takes 0.
    view.setOnClickListener(new BrandTestClickListener(activity, 1));
    activity.mTestProgressTip = Utils.findRequiredViewAsType(source, R.id.test_progress_tip, "field 'mTestProgressTip'", TextView.class);
    activity.mProcessCan = Utils.findRequiredViewAsType(source, R.id.process_can, "field 'mProcessCan'", LinearLayout.class);
    activity.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    activity.mIvLoadingFailed = Utils.findRequiredViewAsType(source, R.id.iv_loading_failed, "field 'mIvLoadingFailed'", ImageView.class);
    activity.mTvLoadingText = Utils.findRequiredViewAsType(source, R.id.tv_loading_text, "field 'mTvLoadingText'", TextView.class);
    activity.mTestNum = Utils.findRequiredViewAsType(source, R.id.test_num, "field 'mTestNum'", TextView.class);
    activity.mTestProgress = Utils.findRequiredViewAsType(source, R.id.test_progress, "field 'mTestProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prev_btn, "field 'mPrevBtn' and method 'onViewClicked'");
    activity.mPrevBtn = Utils.castView(view, R.id.prev_btn, "field 'mPrevBtn'", ImageButton.class);
    prevBtnView2131297438 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 2));
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    activity.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", ImageButton.class);
    nextBtnView2131297353 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 3));
    // No listener is attached here; showConfirmDialog gives these two their TestButtonListener
    // instances when it opens the dialog.
    activity.mNoBtn = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'mNoBtn'", TextView.class);
    activity.mYesBtn = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'mYesBtn'", TextView.class);
    activity.mConfirmDialog = Utils.findRequiredViewAsType(source, R.id.confirm_dialog, "field 'mConfirmDialog'", ConstraintLayout.class);
    activity.mFeedbackBg = Utils.findRequiredViewAsType(source, R.id.feedback_bg, "field 'mFeedbackBg'", ConstraintLayout.class);
    activity.mImagePic1 = Utils.findRequiredViewAsType(source, R.id.image_pic_1, "field 'mImagePic1'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.test_btn1, "field 'mTestBtn1' and method 'onViewClicked'");
    activity.mTestBtn1 = Utils.castView(view, R.id.test_btn1, "field 'mTestBtn1'", TextView.class);
    testBtn1View2131297590 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 4));
    // The power button gets its own tag, 5, even though onViewClicked treats it the same as the
    // first test button.
    view = Utils.findRequiredView(source, R.id.power_test_btn, "field 'mPowerTestBtn' and method 'onViewClicked'");
    activity.mPowerTestBtn = Utils.castView(view, R.id.power_test_btn, "field 'mPowerTestBtn'", ImageView.class);
    powerBtnView2131297436 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 5));
    view = Utils.findRequiredView(source, R.id.test_btn2, "field 'mTestBtn2' and method 'onViewClicked'");
    activity.mTestBtn2 = Utils.castView(view, R.id.test_btn2, "field 'mTestBtn2'", TextView.class);
    testBtn2View2131297591 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 6));
    view = Utils.findRequiredView(source, R.id.test_btn3, "field 'mTestBtn3' and method 'onViewClicked'");
    activity.mTestBtn3 = Utils.castView(view, R.id.test_btn3, "field 'mTestBtn3'", TextView.class);
    testBtn3View2131297592 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 7));
    view = Utils.findRequiredView(source, R.id.test_btn4, "field 'mTestBtn4' and method 'onViewClicked'");
    activity.mTestBtn4 = Utils.castView(view, R.id.test_btn4, "field 'mTestBtn4'", TextView.class);
    testBtn4View2131297593 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 8));
    activity.mTestBtnsView = Utils.findRequiredViewAsType(source, R.id.test_btns_view, "field 'mTestBtnsView'", ConstraintLayout.class);
    activity.mClLoadingView = Utils.findRequiredViewAsType(source, R.id.cl_loading_view, "field 'mClLoadingView'", ConstraintLayout.class);
    // back_btn and feedback_bg_btn have no activity field; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView2131296518 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 9));
    view = Utils.findRequiredView(source, R.id.feedback_bg_btn, "method 'onViewClicked'");
    helpBtnView2131296727 = view;
    view.setOnClickListener(new BrandTestClickListener(activity, 0));
  }

  @Override
  public final void unbind() {
    // Copied to a local so the field can be nulled first while the activity stays reachable for
    // clearing.
    BrandTestActivity activity = this.activity;
    if (activity == null) {
      // Calling unbind a second time fails here.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.activity = null;
      // Activity code that reads these fields, such as onDestroy with mConfirmDialog, has to run
      // before unbind.
      activity.mTestBrandNameTitle = null;
      activity.mTestRetry = null;
      activity.mTestProgressTip = null;
      activity.mProcessCan = null;
      activity.mIvLoading = null;
      activity.mIvLoadingFailed = null;
      activity.mTvLoadingText = null;
      activity.mTestNum = null;
      activity.mTestProgress = null;
      activity.mPrevBtn = null;
      activity.mNextBtn = null;
      activity.mNoBtn = null;
      activity.mYesBtn = null;
      activity.mConfirmDialog = null;
      activity.mFeedbackBg = null;
      activity.mImagePic1 = null;
      activity.mTestBtn1 = null;
      activity.mPowerTestBtn = null;
      activity.mTestBtn2 = null;
      activity.mTestBtn3 = null;
      activity.mTestBtn4 = null;
      activity.mTestBtnsView = null;
      activity.mClLoadingView = null;

      // Detaching each listener drops the views' hold on the listeners built with the activity;
      // the stored view is then cleared.
      testRetryView2131297598.setOnClickListener(null);
      testRetryView2131297598 = null;
      prevBtnView2131297438.setOnClickListener(null);
      prevBtnView2131297438 = null;
      nextBtnView2131297353.setOnClickListener(null);
      nextBtnView2131297353 = null;
      testBtn1View2131297590.setOnClickListener(null);
      testBtn1View2131297590 = null;
      powerBtnView2131297436.setOnClickListener(null);
      powerBtnView2131297436 = null;
      testBtn2View2131297591.setOnClickListener(null);
      testBtn2View2131297591 = null;
      testBtn3View2131297592.setOnClickListener(null);
      testBtn3View2131297592 = null;
      testBtn4View2131297593.setOnClickListener(null);
      testBtn4View2131297593 = null;
      backBtnView2131296518.setOnClickListener(null);
      backBtnView2131296518 = null;
      helpBtnView2131296727.setOnClickListener(null);
      helpBtnView2131296727 = null;
    }
  }
}
