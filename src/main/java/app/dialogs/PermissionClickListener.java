/*
 * Click handler for an AdDialog opened from AndroidTvActivity. Mode 0 only dismisses the dialog.
 * Any other mode opens the system app-details settings screen for the activity's package, logs a
 * voice-permission click event, and then dismisses the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import app.ads.dialog.AdDialog;
import analytics.Analytics;

public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final AdDialog host;

    public PermissionClickListener(AdDialog adDialog, int n) {
        this.mode = n;
        this.host = adDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = this.host;

                dialog.dismiss();

            }
            return;
            default: {
                AdDialog dialog = this.host;

                AndroidTvActivity activity = (AndroidTvActivity) dialog.owner;

                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI is built from the activity's own package name, so the
                    // settings page shown is this app's.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Started for result with request code 1097, which the activity receives back
                    // in its result callback.
                    activity.startActivityForResult(intent, 1097);
                    Analytics.logEvent("google_ui_voice_permission", "click_allow");
                } catch (Exception e) {
                    e.getMessage();
                }
                // Dismissal comes after the try block, so the dialog closes even when starting the
                // settings screen throws.
                dialog.dismiss();

            }
            return;
        }

    }
}
