/*
 * One no-argument notification; implementers learn nothing about the dialog beyond the call.
 */
package app.ads.callback;

/**
 * Told when an ad runtime's follow-up (secondary) ad dialog has come on screen (AdConfig.displayCallback).
 */
public interface AdDisplayCallback {
    void onDialogShown();
}
