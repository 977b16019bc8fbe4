/*
 * Reacts to the feedback dialog opened from the brand test screen. A submitted result clears the
 * activity's isFirstPage flag and passes both texts to NoRemoteDialog.submitFeedback. Closing the
 * dialog sets isLoading and shows the feedback background in place of the first image.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;

import app.dialogs.DialogListener;

import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;

/**
 * Feedback dialog listener for brand test activity
 */
public final class FeedbackCallback implements DialogListener {

    public final BrandTestActivity activity;

    public FeedbackCallback(BrandTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String text1, String text2) {
        BrandTestActivity activity = this.activity;
        activity.isFirstPage = false;
        NoRemoteDialog.submitFeedback(activity, text1, text2);
    }

    @Override
    public final void onClose() {
        BrandTestActivity activity = this.activity;
        activity.isLoading = true;
        activity.mFeedbackBg.setVisibility(View.VISIBLE);
        activity.mImagePic1.setVisibility(View.INVISIBLE);
    }
}
