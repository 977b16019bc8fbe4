/*
 * Debounced click listener built with an int type that picks a branch in doClick. The base class
 * filters rapid repeat clicks before doClick runs.
 */
package app.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SwitchClickListener extends DebouncingOnClickListener {
    public final int type;

    public SwitchClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void doClick(View view) {
        // Every type fails with a NullPointerException.
        switch (this.type) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            default:
                throw null;
        }
    }
}
