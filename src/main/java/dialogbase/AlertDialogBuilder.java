/*
 * Collects dialog settings before a dialog is built. The dialog reads them once in its
 * constructor, so changes made to the builder afterwards do not reach a dialog that already
 * exists. Both cancel flags default to true.
 */
package dialogbase;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Settings for the app's dialogs (InputFieldView, AppAlertDialog): the content view, inflated at
 * once by layout/setCustomLayout or given by setCustomView, an optional title, cancel behaviour and
 * show/dismiss listeners.
 */
public class AlertDialogBuilder {
    public final Context context;
    public View customView;
    public CharSequence title;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean wrapInScroll;
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnDismissListener dismissListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialogBuilder layout(int layoutId) {
        // Inflating with a null parent drops the layout root's own layout params. A later call to
        // layout or setCustomView replaces this view, so the last call wins.
        this.customView = LayoutInflater.from(this.context).inflate(layoutId, null);
        return this;
    }

    public final AlertDialogBuilder setCustomLayout(int layoutId) {
        return layout(layoutId);
    }

    public final AlertDialogBuilder setCustomView(View view) {
        this.customView = view;
        return this;
    }
}
