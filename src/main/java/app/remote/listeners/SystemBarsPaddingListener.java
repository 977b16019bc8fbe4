/*
 * Sets the view's top and bottom padding to the system bar insets and its side padding to zero,
 * overwriting earlier padding each time insets are applied. The same insets are returned, not
 * consumed.
 */
package app.remote.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarsPaddingListener
        implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()) ;
        v.setPadding(0, systemBars.top, 0, systemBars.bottom);
        return insets;
    }
}
