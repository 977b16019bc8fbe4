/*
 * PopupWindow dismiss listener that sets the given view to GONE when the popup closes; a null view
 * makes the dismissal do nothing.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Hides a row's menu marker again when its more-menu popup closes.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final View menuView;

    public PopupDismissListener(View menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onDismiss() {
        if (this.menuView != null) {
            this.menuView.setVisibility(View.GONE);
        }
    }
}
