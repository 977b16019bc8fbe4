/*
 * Dialog operations an ad controller calls; both show methods take the activity the dialog
 * attaches to.
 */
package app.ads.flow;

import android.app.Activity;

/**
 * Shows and dismisses the two ad dialogs of an AdController: the primary (loading) dialog and the
 * secondary (closable) one.
 */
public interface AdDialogHost {
    void showPrimaryDialog(Activity activity);

    void showSecondaryDialog(Activity activity);

    void dismissDialog();

    void dismissAlertDialog();
}
