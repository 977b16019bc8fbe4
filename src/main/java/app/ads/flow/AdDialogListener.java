/*
 * Reports on one full-screen ad: whether it showed, a staged signal, its closing, and its
 * impression.
 */
package app.ads.flow;

import app.lifecycle.UsbControlHub;

/**
 * Told what became of a full-screen ad shown behind an ad dialog.
 */
public interface AdDialogListener {
    /** loaded is true when an ad was shown. */
    void setAdResult(boolean loaded);

    void onSignal(UsbControlHub stage);

    void onAdClosed();

    void onAdImpression();
}
