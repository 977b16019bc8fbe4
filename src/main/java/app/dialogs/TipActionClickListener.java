/*
 * Handles the buttons of a TipDialog whose data holds an AdDelegate wrapping MainActivity. Mode 0
 * logs a use_ir_external click and opens UseInfraredCourseActivity. Mode 1 logs add_wifi_remote
 * and opens WifiSearchActivity with isNewRemote set. Any other mode only closes the dialog. Every
 * mode dismisses the dialog last, including when data is null.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UseInfraredCourseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;

import app.ads2.AdDelegate;
import analytics.Analytics;

public final class TipActionClickListener
        implements View.OnClickListener {
    public final int mode;
    public final TipDialog dialog;

    public TipActionClickListener(TipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TipDialog dialog = this.dialog;
                Analytics.logEvent("no_ir_tip_btn_click", "use_ir_external");
                AdDelegate delegate = (AdDelegate) dialog.data;
                Context context;
                // Null data skips the navigation, but the event is still logged and the dialog
                // still closed.
                if (delegate != null) {
                    context = (MainActivity) delegate.delegate;
                    context.startActivity(new Intent(context, UseInfraredCourseActivity.class));
                }
                dialog.dismiss();
            }
            break;
            case 1: {
                TipDialog dialog = this.dialog;
                Analytics.logEvent("no_ir_tip_btn_click", "add_wifi_remote");
                AdDelegate data = (AdDelegate) dialog.data;
                Context context;

                if (data != null) {
                    Intent intent = new Intent();
                    context = (MainActivity) data.delegate;
                    intent.setClass(context, WifiSearchActivity.class);
                    // The started screen receives the extra isNewRemote with the value true.
                    intent.putExtra("isNewRemote", true);
                    context.startActivity(intent);
                }
                dialog.dismiss();
            }
            break;
            default: {
                TipDialog dialog = this.dialog;
                Object enteredPass = dialog.data;

                dialog.dismiss();
            }
            break;
        }
    }
}
