/*
 * Click handler for a TipDialog opened from UniIrActivity, which it reaches through the
 * AdEventAdapter kept in the dialog's data. Mode 0 dismisses the dialog, deletes every stored key
 * value and remote record whose remoteName matches the activity's current remote, then finishes
 * the activity. Any other mode dismisses the dialog and asks the ad layer to show an interstitial
 * behind a non-cancelable loading dialog, passing a CallbackRouter built from the adapter.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;

import org.litepal.LitePal;

import ads.adapter.AdEventAdapter;
import app.callbacks2.CallbackRouter;

public final class DeleteRemoteClickListener
        implements View.OnClickListener {
    public final int mode;
    public final TipDialog dialog;

    public DeleteRemoteClickListener(TipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TipDialog dialog = this.dialog;
                dialog.dismiss();
                // A null data field means no adapter was attached, so only the dismissal happens.
                AdEventAdapter adapter = (AdEventAdapter) dialog.data;
                if (adapter != null) {
                    // Key values are removed before the Remote row with the same name. Both
                    // deletes use a single "remoteName = ?" condition bound to mRemoteName.
                    LitePal.deleteAll(RemoteKeyValue.class, new String[]{"remoteName = ?", ((UniIrActivity) adapter.target).mRemoteName});
                    LitePal.deleteAll(Remote.class, new String[]{"remoteName = ?", ((UniIrActivity) adapter.target).mRemoteName});
                    ((UniIrActivity) adapter.target).finish();
                }
            }
            return;
            default: {
                TipDialog dialog = this.dialog;
                dialog.dismiss();
                AdEventAdapter adapter = (AdEventAdapter) dialog.data;
                if (adapter != null) {
                    AdEventAdapter adInstance = AdEventAdapter.getInstance();
                    UniIrActivity activity = (UniIrActivity) adapter.target;

                    // The loading dialog belongs to the activity, cannot be cancelled by back
                    // press, uses the dialog_ad_loading layout and gets a transparent window
                    // background when a window exists.
                    Dialog loadingDialog = new Dialog(activity);

                    loadingDialog.setCancelable(false);
                    loadingDialog.setContentView(R.layout.dialog_ad_loading);

                    Window window = loadingDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    // The ad layer receives the activity, the placement name, the loading dialog,
                    // 1000L, 1 and true, plus a CallbackRouter made from the adapter and code 9 as
                    // its callback.
                    adInstance.show(activity, "Inter_IrRemoteSaveRemoteYes", loadingDialog, 1000L, 1, true, new CallbackRouter(adapter, 9));
                }

            }
            return;
        }

    }
}
