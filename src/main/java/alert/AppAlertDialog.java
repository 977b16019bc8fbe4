/*
 * Builds its whole view in the constructor: a vertical LinearLayout holding a padded title
 * TextView and, if present, the builder's custom view. It then copies the builder's cancel flags
 * and its show and dismiss listeners onto the Dialog.
 */
package alert;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialogbase.AlertDialogBuilder;

/**
 * Dialog with a title line above the builder's custom view (for example the rate web view), with
 * the builder's cancel settings and listeners.
 */
public class AppAlertDialog extends Dialog {
    public final AlertDialogBuilder builder;
    public final TextView titleView;

    public AppAlertDialog(AlertDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels for this screen's density; at a density of 3 that is 48 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, builder.context.getResources().getDisplayMetrics());
        titleView = new TextView(builder.context);
        // The bottom padding is half the others, 8 dp, so the title sits closer to the content
        // below it.
        titleView.setPadding(padding, padding, padding, padding / 2);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setText(builder.title);
        // A null title hides the view with GONE, so it takes no space.
        titleView.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.customView != null) {
            root.addView(builder.customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }
        // Each listener is set only when present, leaving the Dialog's defaults otherwise.
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }
}
