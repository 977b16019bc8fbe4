/*
 * Debounced click listener for BrandSearchIrActivity. Every mode, 0 through 3 and any other value,
 * passes the clicked view to onViewClicked. The mode therefore only tells instances apart, and the
 * activity must identify the button from the view it receives.
 */
package app.remote.launch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;

public final class BrandSearchClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final BrandSearchIrActivity activity;

    public BrandSearchClickListener(BrandSearchIrActivity brandSearchIrActivity, int i) {
        this.mode = i;
        this.activity = brandSearchIrActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // All branches are identical, so a new mode value needs no case of its own unless it must
        // act differently.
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
            default:
                this.activity.onViewClicked(view);
                return;
        }
    }
}
