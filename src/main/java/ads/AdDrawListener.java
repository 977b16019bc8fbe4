/*
 * Runs on each draw pass of a view tree: it asks the owning ad controller to re-check the anchored
 * ad. When the controller's builder mode is nonzero, it then looks for a visible popup decor
 * window above the current activity that holds a web view, and runs mode-specific hide or keyboard
 * checks. The listener's own mode decides how the owner is cast: 0 treats it as a BannerManager,
 * any other value as an AdVisibilityController. Both paths follow the same steps, and the scan of
 * windows above the activity runs under the controller's lock.
 */
package ads;

import app.adbase.AdConfig2;
import ads.AdVisibilityController;
import ads.banner.BannerManager;
import app.reactive.util.AbstractDrainSubscriber;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class AdDrawListener implements ViewTreeObserver.OnDrawListener {
    public final int mode;
    public final AdController owner;
    public final ViewGroup rootGroup;
    public final String label;
    /**
     * Holds the same view group as rootGroup, and it is the one passed to checkAndShow.
     */
    public final ViewGroup anchor;

    public AdDrawListener(final AdController controller, final String name, final ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.owner = controller;
        this.rootGroup = viewGroup;
        this.label = name;
        this.anchor = viewGroup;
    }

    /**
     * BannerManager variant of the draw check, used when the listener mode is 0. checkAndShow runs
     * on every draw before the builder mode is read, so with builder mode 0 that call is the only
     * work done.
     */
    private void handlePopupDecor() {
        ((BannerManager) this.owner).checkAndShow(this.anchor, this.label);
        final BannerManager controller = (BannerManager) this.owner;
        if (controller.getBuilder().mode != 0) {
            if (AbstractDrainSubscriber.getCurrentActivity() == null) {
                return;
            }
            // A quick check outside the lock, so draws with no window above the activity return
            // without taking the lock.
            if (AbstractDrainSubscriber.getViewsAboveActivity(AbstractDrainSubscriber.getCurrentActivity()).isEmpty()) {
                return;
            }
            synchronized (controller.lock) {
                // Fetched again under the lock because the window set may have changed since the
                // check above, and an empty result still ends the pass.
                final ArrayList<View> viewsAboveActivity = AbstractDrainSubscriber.getViewsAboveActivity(AbstractDrainSubscriber.getCurrentActivity());
                if (viewsAboveActivity.isEmpty()) {
                    return;
                }
                boolean popupFound = false;
                for (final View view : viewsAboveActivity) {
                    // Matches by simple class name, so any window whose class name contains
                    // PopupDecorView counts. Visibility 0 is View.VISIBLE.
                    if (view.getClass().getSimpleName().contains("PopupDecorView") && controller.containsWebView(view) && view.getVisibility() == 0) {
                        popupFound = true;
                        break;
                    }
                }
                if (!popupFound) {
                    return;
                }
            }
            // react once, outside the lock, to the first visible popup holding a web view
            final int mode = controller.getBuilder().mode;
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode == 4) {
                            controller.checkKeyboardHeight();
                        }
                    } else {
                        controller.hidePopupsIfNeeded();
                    }
                } else {
                    controller.hideIfDrawerOpen();
                }
            } else {
                controller.checkKeyboardHeight();
                controller.hidePopupsIfNeeded();
                controller.hideIfDrawerOpen();
            }
        }
    }

    @Override
    public void onDraw() {
        // Mode 0 goes to handlePopupDecor. Every other value takes the AdVisibilityController path
        // below, which repeats the same steps with AdConfig2 as the builder type.
        switch (mode) {
            default: {
                ((AdVisibilityController) this.owner).checkAndShow(this.anchor, this.label);
                final AdVisibilityController manager = (AdVisibilityController) this.owner;
                if (((AdConfig2) manager.getBuilder()).mode != 0) {
                    if (AbstractDrainSubscriber.getCurrentActivity() == null) {
                        return;
                    }
                    if (AbstractDrainSubscriber.getViewsAboveActivity(AbstractDrainSubscriber.getCurrentActivity()).isEmpty()) {
                        return;
                    }
                    synchronized (manager.lock) {
                        final ArrayList<View> viewsAboveActivity = AbstractDrainSubscriber.getViewsAboveActivity(AbstractDrainSubscriber.getCurrentActivity());
                        if (viewsAboveActivity.isEmpty()) {
                            return;
                        }
                        boolean popupFound = false;
                        for (final View view : viewsAboveActivity) {
                            if (view.getClass().getSimpleName().contains("PopupDecorView") && manager.containsWebView(view) && view.getVisibility() == 0) {
                                popupFound = true;
                                break;
                            }
                        }
                        if (!popupFound) {
                            return;
                        }
                    }
                    final int mode = ((AdConfig2) manager.getBuilder()).mode;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode == 4) {
                                    manager.checkKeyboardHeight();
                                }
                            } else {
                                manager.hidePopupsIfNeeded();
                            }
                        } else {
                            manager.hideIfDrawerOpen();
                        }
                    } else {
                        manager.checkKeyboardHeight();
                        manager.hidePopupsIfNeeded();
                        manager.hideIfDrawerOpen();
                    }
                }
                return;
            }
            case 0: {
                this.handlePopupDecor();
                return;
            }
        }
    }
}
