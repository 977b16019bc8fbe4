/*
 * A dialog built from an AlertDialogBuilder. The constructor reads the builder once, sets the
 * content view, and applies the cancel flags and any listeners that are set. Holder gives access
 * to the root view.
 */
package dialogbase;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Base of the app's content dialogs: a title-less dialog showing the builder's custom view, with
 * the builder's cancel settings and listeners. holder.rootView is that content view.
 */
public class InputFieldView extends Dialog {
    public final AlertDialogBuilder builder;
    public final Holder holder;
    public final View contentView;

    public InputFieldView(AlertDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // This must come before setContentView, because Android throws if window features are
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When there is no custom view an empty FrameLayout is used instead, so holder.rootView
        // and contentView are never null.
        View content = builder.customView != null ? builder.customView : new FrameLayout(builder.context);
        this.holder = new Holder(content);
        this.contentView = content;
        setContentView(content);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    public static final class Holder {
        public final View rootView;

        public Holder(View rootView) {
            this.rootView = rootView;
        }
    }
}
