/*
 * Pads a view so its content clears the system bars reported in its window insets.
 */
package app.remote.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets statusBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Despite the variable name this covers all system bars; side padding is reset to zero and
        // the insets pass on unconsumed.
        view.setPadding(0, statusBars.top, 0, statusBars.bottom);
        return windowInsetsCompat;
    }
}
