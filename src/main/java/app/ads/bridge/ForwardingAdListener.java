/*
 * Relays ad lifecycle events from an ad source to an app-supplied listener, adding event logging
 * and loading-dialog handling. kind picks one of three owner and host pairings: 0 expects an
 * InterstitialAdLoader with an AdManager host, 1 an AppOpenAdLoader with an AppOpenAdConfig host,
 * and any other value an AdLoader with an AdManager host; a mismatch fails with ClassCastException
 * when an event arrives. Click and show events are logged through the owner's logAdEvent before
 * being forwarded, and with mode 2 a successful finish is delayed by the host's dialogDelay
 * through ActionRunnable or MaxAdRunnable on TaskExecutor.
 */
package app.ads.bridge;

import ads.adapter.AdCallback;
import ads.adapter.AdUnitProvider;
import adcore.AdConfig;
import adcore.AdEventListener;
import adcore.DialogAdConfig;
import adcore.LoadedAd;

import ads.AdController;

import ads2.AdsManager;
import ads2.AdsSdk;

import ads.AdLoader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.billing.TaggedHolder;

import appopen.AppOpenAdConfig;
import appopen.AppOpenOverlay;

import appopenads.AppOpenAdLoader;
import app.ads.dialog.MaxAdRunnable;

import app.ads.AdManager;

import executor.TaskExecutor;

import app.lifecycle.UsbControlHub;

public final class ForwardingAdListener implements AdCallback, AdEventListener {
    public final int mode;
    public final DialogAdConfig host;
    public final AdEventListener delegate;
    /**
     * For kind 1 the delegate hears only onAdFinished; every other event is handled locally or
     * dropped.
     */
    public final int kind;
    public final AdController owner;

    /**
     * A mode of 2 turns on the delayed dismiss path with the loading dialog in onAdFinished.
     */
    public ForwardingAdListener(AdController controller, int mode, DialogAdConfig delegate, AdEventListener callback, int kind) {
        this.kind = kind;
        this.owner = controller;
        this.mode = mode;
        this.host = delegate;
        this.delegate = callback;
    }

    private void resetState() {
    }

    private void handleFailure(UsbControlHub failure) {
    }

    private void releaseResources() {
    }

    @Override
    public void onAdFailedToLoad(UsbControlHub failure) {
        switch (kind) {
            // Kind 0 calls the delegate without a null check, so it must be set; the default
            // branch tolerates a null delegate.
            case 0:
                ((AdCallback) this.delegate).onAdFailedToLoad(failure);
                return;
            case 1:
                break;
            default: {
                AdEventListener listener = (AdCallback) this.delegate;
                if (listener != null) {
                    listener.onAdFailedToLoad(failure);
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(LoadedAd loadedAd) {
        switch (kind) {
            case 0: {
                AdUnitProvider unit = (AdUnitProvider) loadedAd;
                String tag = ((InterstitialAdLoader) owner).simpleName;
                ((AdCallback) delegate).onAdLoaded(unit);
                return;
            }
            case 1: {
                AppOpenAdLoader loader = (AppOpenAdLoader) owner;
                AdsManager manager = AdsManager.INSTANCE;
                // The overlay appears only when the settings supply one, the loader holds an
                // activity reference and its useOverlay flag is on; onAdFinished hides and
                // releases it under the same conditions.
                if (manager.getSettings().overlay != null && loader.activityRef != null && loader.useOverlay) {
                    manager.getSettings().overlay.show((Activity) loader.activityRef.get());
                }
                return;
            }
            default: {
                AdUnitProvider unit = (AdUnitProvider) loadedAd;
                String tag = ((AdLoader) owner).simpleName;
                ((AdCallback) delegate).onAdLoaded(unit);
                return;
            }
        }
    }

    @Override
    public void onAdFinished(boolean success) {
        switch (kind) {
            case 0: {
                AdEventListener listener = (AdCallback) this.delegate;
                // With mode 2, a loading dialog and success, the dialog is shown again. The
                // delegate's onAdFinished then arrives only after dialogDelay, through
                // ActionRunnable type 0, which closes the dialog first.
                if (this.mode == 2) {
                    DialogAdConfig config = (AdManager) host;
                    Dialog dialog = config.loadingDialog;
                    if (dialog != null && success) {
                        dialog.show();
                        TaskExecutor.getInstance().postDelayed(new ActionRunnable(config, listener, success, 0), config.dialogDelay);
                        return;
                    }
                }
                listener.onAdFinished(success);
                return;
            }
            case 1: {
                AppOpenAdLoader loader = (AppOpenAdLoader) owner;
                AdsManager manager = AdsManager.INSTANCE;
                if (manager.getSettings().overlay != null && loader.activityRef != null && loader.useOverlay) {
                    // Hide and release run back to back in one try, so a failure in hide skips
                    // release; either failure is printed and the finish handling continues.
                    try {
                        AppOpenOverlay overlay = manager.getSettings().overlay;
                        Activity activity = (Activity) loader.activityRef.get();
                        overlay.hide();
                        AppOpenOverlay overlay2 = manager.getSettings().overlay;
                        Activity activity2 = (Activity) loader.activityRef.get();
                        overlay2.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Cleared on every finish, whether or not an overlay was shown, so a later
                // onAdLoaded shows no overlay until useOverlay is set again.
                loader.useOverlay = false;
                int mode = this.mode;
                AdEventListener callback = this.delegate;
                if (mode == 2) {
                    DialogAdConfig config = (AppOpenAdConfig) host;
                    // Unlike kinds 0 and default, the dialog is not shown again here; the finish
                    // is handed to a MaxAdRunnable built from this listener, the config, the
                    // callback and the result, posted after dialogDelay, and the callback is not
                    // called here.
                    if (config.loadingDialog != null && success) {
                        TaskExecutor.getInstance().postDelayed(new MaxAdRunnable(this, config, callback, success, 0), config.dialogDelay);
                        return;
                    }
                }
                loader.showing = false;
                // The app-open delegate may be null, and then the result is dropped.
                if (callback != null) {
                    callback.onAdFinished(success);
                }
                return;
            }
            default: {
                AdEventListener listener = (AdCallback) this.delegate;
                // Same delayed path as kind 0, but posted as ActionRunnable type 6; both types run
                // the same dismiss-then-notify helper, so the delegate gets onAdFinished(true) one
                // dialogDelay after this call.
                if (this.mode == 2) {
                    DialogAdConfig config = (AdManager) host;
                    Dialog dialog = config.loadingDialog;
                    if (dialog != null && success) {
                        dialog.show();
                        TaskExecutor.getInstance().postDelayed(new ActionRunnable(config, listener, success, 6), config.dialogDelay);
                        return;
                    }
                }
                // Failure, a null loading dialog or any mode other than 2 notifies the delegate at
                // once, with no dialog change.
                listener.onAdFinished(success);
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0: {
                // Logged with the host's ad unit and placement under the event name click before
                // the delegate hears of it.
                Context applicationContext = AdsManager.INSTANCE.application.getApplicationContext();
                AdConfig config = (AdManager) host;
                TaggedHolder adUnit = (TaggedHolder) config.adUnit;
                String placement = (String) config.placementName;
                ((InterstitialAdLoader) owner).logAdEvent(applicationContext, adUnit, placement, "click");
                ((AdCallback) delegate).onAdClicked();
                return;
            }
            case 1: {
                Context applicationContext = AdsManager.INSTANCE.application.getApplicationContext();
                AdConfig config = (AppOpenAdConfig) host;
                TaggedHolder adUnit = (TaggedHolder) config.adUnit;
                String placement = (String) config.placementName;
                ((AppOpenAdLoader) owner).logAdEvent(applicationContext, adUnit, placement, "click");
                return;
            }
            default: {
                // This branch takes the application from AdsSdk.INSTANCE, where kinds 0 and 1 use
                // AdsManager.INSTANCE.
                Context applicationContext = AdsSdk.INSTANCE.application.getApplicationContext();
                AdConfig config = (AdManager) host;
                TaggedHolder adUnit = (TaggedHolder) config.adUnit;
                String placement = (String) config.placementName;
                ((AdLoader) owner).logAdEvent(applicationContext, adUnit, placement, "click");
                ((AdCallback) delegate).onAdClicked();
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Close and impression follow the load-failure pattern: kind 0 forwards without a null
        // check, kind 1 drops the event, and other kinds forward only to a non-null delegate.
        switch (kind) {
            case 0:
                ((AdCallback) this.delegate).onAdClosed();
                return;
            case 1:
                break;
            default: {
                AdEventListener listener = (AdCallback) this.delegate;
                if (listener != null) {
                    listener.onAdClosed();
                }
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                ((AdCallback) this.delegate).onAdImpression();
                return;
            case 1:
                break;
            default: {
                AdEventListener listener = (AdCallback) this.delegate;
                if (listener != null) {
                    listener.onAdImpression();
                }
                break;
            }
        }
    }

    @Override
    public void onAdShowed() {
        switch (kind) {
            // Logged as ShowedImmediately, then forwarded; the default branch keeps the same
            // order.
            case 0: {
                Context applicationContext = AdsManager.INSTANCE.application.getApplicationContext();
                AdConfig config = (AdManager) host;
                TaggedHolder adUnit = (TaggedHolder) config.adUnit;
                String placement = (String) config.placementName;
                ((InterstitialAdLoader) owner).logAdEvent(applicationContext, adUnit, placement, "ShowedImmediately");
                ((AdCallback) delegate).onAdShowed();
                return;
            }
            case 1: {
                AppOpenAdLoader loader = (AppOpenAdLoader) owner;
                // Set before logging. onAdFinished clears it, except on its delayed path.
                loader.showing = true;
                Context applicationContext = AdsManager.INSTANCE.application.getApplicationContext();
                AdConfig config = (AppOpenAdConfig) host;
                loader.logAdEvent(applicationContext, (TaggedHolder) config.adUnit, (String) config.placementName, "ShowedImmediately");
                return;
            }
            default: {
                Context applicationContext = AdsSdk.INSTANCE.application.getApplicationContext();
                AdConfig config = (AdManager) host;
                TaggedHolder adUnit = (TaggedHolder) config.adUnit;
                String placement = (String) config.placementName;
                ((AdLoader) owner).logAdEvent(applicationContext, adUnit, placement, "ShowedImmediately");
                ((AdCallback) delegate).onAdShowed();
                return;
            }
        }
    }
}
