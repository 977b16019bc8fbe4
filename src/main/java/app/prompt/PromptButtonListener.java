/*
 * Reads the controller's config at click time, not when the dialog was built, so the latest config
 * decides the target.
 */
package app.prompt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.billing.check.AppUtils;

import update.UpdateConfig;
import upgrade.ForegroundTracker;

/**
 * A button of the upgrade prompt: button 0 (update) opens the store page of the configured package,
 * or else the configured web page; button 1 (cancel) only lets the dialog close.
 */
public final class PromptButtonListener implements DialogInterface.OnClickListener {
    public final ForegroundTracker controller;
    public final Activity activity;
    public final int button;

    public PromptButtonListener(ForegroundTracker controller, Activity activity, int button) {
        this.controller = controller;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateConfig config = this.controller.state;
        // which is ignored: the button role fixed at construction decides, and without a config
        // nothing opens.
        if (this.button != 0 || config == null) {
            return;
        }
        // The store page wins when a package is set; an empty packageName with a webUrl opens that
        // page in a viewer, and both empty does nothing.
        if (!TextUtils.isEmpty(config.packageName)) {
            AppUtils.openAppStoreWithReferrer(this.activity, config.packageName, config.utm);
        } else if (!TextUtils.isEmpty(config.webUrl)) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.webUrl)));
        }
    }
}
