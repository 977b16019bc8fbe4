/*
 * Pads the view's top and bottom by the system bar insets and sets left and right padding to zero,
 * replacing any padding set before. The insets are returned unchanged rather than consumed.
 */
package app.remote.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarsInsetsListener
        implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()) ;
        v.setPadding(0, systemBars.top, 0, systemBars.bottom);
        return insets;
    }
}
