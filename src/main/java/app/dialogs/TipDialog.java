/*
 * Dialog that carries an arbitrary data object which click handlers in this package read back,
 * such as an ad adapter or an activity delegate. The mode constructor only stores the mode. The
 * Wi-Fi constructor fixes mode 1, sizes the window to a fraction of the screen width with a
 * transparent background, stores the WifiConnectCallback as data and wires the OK label to a
 * ClickDispatcher. On detach, a mode-0 dialog dismisses and clears the static activeTip.
 */
package app.dialogs;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.R;

import utils.DisplayUtils;
import app.callbacks.ClickDispatcher;
import app.remote.launch.WifiConnectCallback;
import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

public final class TipDialog extends InputFieldView {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_OTHER = 0;
    /**
     * Shared tip read by mode 0 of HideKeyboardClickListener and SearchEditorActionListener;
     * cleared when a mode-0 dialog detaches.
     */
    public static TipDialog activeTip;
    public static TipDialog pendingTip;
    public final int mode;
    /**
     * Typed as Object, and readers cast it to the type they expect, such as AdEventAdapter or
     * AdDelegate, so a value of another type fails at that cast.
     */
    public Object data;

    public TipDialog(AlertDialogBuilder builder, int mode) {
        super(builder);
        this.mode = mode;
    }

    public TipDialog(AlertDialogBuilder builder, WifiConnectCallback wifiConnectCallback) {
        super(builder);
        this.mode = 1;

        final Window win = this.getWindow();
        final WindowManager.LayoutParams attr = win.getAttributes();
        int n = DisplayUtils.getScreenWidth(this.getContext());
        // A screen width of 720 gives 720 × 0.7777778 = 560.00002, which truncates to 560 px.
        attr.width = (int) ((float) n * 0.7777778F);
        win.setAttributes(attr);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        this.data = wifiConnectCallback;

        final View contentView = this.builder.customView;
        if (contentView != null) {
            TextView okLabel = contentView.findViewById(R.id.tv_ok);
            // ClickDispatcher code 17 receives this dialog when OK is tapped.
            okLabel.setOnClickListener(new ClickDispatcher(this, 17));
        }

    }

    @Override
    public void onDetachedFromWindow() {
        switch (this.mode) {
            case 0: {
                super.onDetachedFromWindow();
                // Dismisses whichever dialog activeTip holds, not necessarily this one, then
                // clears the reference.
                if (activeTip != null) {
                    activeTip.dismiss();
                    activeTip = null;
                }
            }
            break;
            default: {
                super.onDetachedFromWindow();
                break;
            }
        }
    }
}
