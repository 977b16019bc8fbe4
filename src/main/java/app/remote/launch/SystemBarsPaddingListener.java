/*
 * Sets the view's padding to the system bars' bottom inset alone, zeroing left, top and right, and
 * returns the insets unchanged.
 */
package app.remote.launch;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarsPaddingListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only system bars count, so the IME inset is not included; with the keyboard open, the
        // bottom padding still matches the bars alone.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(0, 0, 0, insets.bottom);
        return windowInsetsCompat;
    }
}
