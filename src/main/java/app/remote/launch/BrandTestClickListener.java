/*
 * Debounced click listener for BrandTestActivity. Modes 0 through 8 and any other value all
 * forward the clicked view to onViewClicked, so behaviour never depends on the mode. The activity
 * has to tell its buttons apart by the view passed in. DebouncingOnClickListener decides which
 * clicks reach doClick.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;

public final class BrandTestClickListener extends DebouncingOnClickListener {
    public final int mode;
    /**
     * Held as a final reference, so the activity stays reachable as long as any view keeps this
     * listener.
     */
    public final BrandTestActivity activity;

    public BrandTestClickListener(BrandTestActivity brandTestActivity, int i) {
        this.mode = i;
        this.activity = brandTestActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // All ten branches do the same thing; the switch only keeps one listener class for many
        // bindings.
        switch (this.mode) {
            case 0:
                this.activity.onViewClicked(view);
                return;
            case 1:
                this.activity.onViewClicked(view);
                return;
            case 2:
                this.activity.onViewClicked(view);
                return;
            case 3:
                this.activity.onViewClicked(view);
                return;
            case 4:
                this.activity.onViewClicked(view);
                return;
            case 5:
                this.activity.onViewClicked(view);
                return;
            case 6:
                this.activity.onViewClicked(view);
                return;
            case 7:
                this.activity.onViewClicked(view);
                return;
            case 8:
                this.activity.onViewClicked(view);
                return;
            default:
                this.activity.onViewClicked(view);
                return;
        }
    }
}
