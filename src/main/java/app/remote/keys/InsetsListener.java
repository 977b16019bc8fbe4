/*
 * Reacts to window inset changes by setting the side bar's compact flag, then lets the view apply
 * the insets as it otherwise would. The window and bar height are captured at construction, and
 * only the bar height enters the check.
 */
package app.remote.keys;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;

import app.callbacks2.CallbackRouter;

/**
 * Set on the decor view by SideBar.showPopup: tells the side bar (the router's target) whether the
 * navigation bar takes its full height at the bottom of the window, which is SideBar.compactMode.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final Window window;
    public final int navigationBarHeight;
    public final CallbackRouter router;

    public InsetsListener(Window window, int navigationBarHeight, CallbackRouter router) {
        this.window = window;
        this.navigationBarHeight = navigationBarHeight;
        this.router = router;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // When the router holds another kind of target, nothing is set. Example: with a bar height
        // of 48 and a bottom inset of 48 the flag becomes true; with a bottom inset of 0, or a bar
        // height of 0, it becomes false.
        if (router.target instanceof SideBar) {
            ((SideBar) router.target).compactMode = navigationBarHeight > 0 && insets.getSystemWindowInsetBottom() >= navigationBarHeight;
        }
        // Setting this listener replaces the view's default inset handling, and calling the view's
        // own onApplyWindowInsets here restores it.
        return view.onApplyWindowInsets(insets);
    }
}
