/*
 * Both fields keep their defaults, a null dialog and 0 ms, until set.
 */
package adcore;

import android.app.Dialog;

/**
 * An AdConfig with the loading dialog shown around the ad, and how long (ms) the dialog stays
 * after the ad before the listener hears onAdFinished.
 */
public abstract class DialogAdConfig extends AdConfig {
    public Dialog loadingDialog;
    public long dialogDelay;
}
