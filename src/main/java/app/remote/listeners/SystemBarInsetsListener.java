/*
 * Pads the view at the top and bottom by the system bars' insets, setting left and right padding
 * to zero. It returns the insets unchanged, and each dispatch replaces the earlier padding.
 */
package app.remote.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, systemBars.top, 0, systemBars.bottom);
        return insets;
    }
}
