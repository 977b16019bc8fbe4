/*
 * Runs setup when a dialog appears; kind chooses the branch and target holds what it acts on. Kind
 * 0 configures a ConfigurableWebView and loads a page into it. Kinds 1 and 2 tell the ad config's
 * display callback that a controller's dialog is showing; they differ only in the wrapper around
 * the AdController and the singleton supplying the config. Any other kind marks a
 * ForegroundTracker as blocked and changes its dialog window's system UI flags.
 * DialogDismissListener's default branch later clears that same flag.
 */
package app.webview;

import app.ads.dialog.AdController;

import app.ads.callback.AdDisplayCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import ads2.AdsManager;
import ads2.AdsSdk;

import upgrade.ForegroundTracker;

import app.fetch.ResourceWrapper;

import app.misc.MultiCallback;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public DialogShowListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // All settings are applied before the client and URL, so the first page load
                // already uses them.
                WebSettings settings = ((ConfigurableWebView) this.target).getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setCacheMode(2);
                ConfigurableWebView configurableWebView = (ConfigurableWebView) this.target;
                // A plain WebViewClient keeps link navigation inside this WebView rather than
                // handing it to another app.
                configurableWebView.setWebViewClient(new WebViewClient());
                ((ConfigurableWebView) this.target).loadUrl("https://www.appsite.example/info.html");
                return;
            case 1:
                AdController adController = (AdController) ((MultiCallback) this.target).target;
                // No callback is made when the controller has no activity reference, no dialog, or
                // a dialog that is no longer showing.
                if (adController.activityRef != null) {
                    Dialog dialog = adController.dialog;
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    AdDisplayCallback callback = AdsManager.INSTANCE.getAdConfig().displayCallback;
                    Activity activity = (Activity) adController.activityRef.get();
                    callback.onDialogShown();
                    return;
                }
                return;
            case 2:
                AdController dialogHolder = (AdController) ((ResourceWrapper) this.target).target;
                // Same guard as kind 1, reached through a ResourceWrapper instead of a
                // MultiCallback.
                if (dialogHolder.activityRef != null) {
                    Dialog holderDialog = dialogHolder.dialog;
                    if (holderDialog == null || !holderDialog.isShowing()) {
                        return;
                    }
                    AdDisplayCallback callback2 = AdsSdk.INSTANCE.getAdConfig().displayCallback;
                    Activity activity2 = (Activity) dialogHolder.activityRef.get();
                    callback2.onDialogShown();
                    return;
                }
                return;
            default:
                ForegroundTracker immersiveDialogHelper = (ForegroundTracker) this.target;
                // blocked is set before the window is touched and stays true until the dismiss
                // listener's default branch clears it.
                immersiveDialogHelper.blocked.set(true);
                Window window = immersiveDialogHelper.dialog.getWindow();
                // If the dialog has no window, only the flag changes.
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(2054);
                    return;
                }
                return;
        }
    }
}
