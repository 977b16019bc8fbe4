/*
 * Pads a view at the top and bottom by the system bar insets so its content sits between the bars.
 */
package app.remote.listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SystemBarsInsetsListener2 implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Side padding is reset to zero, and the insets are returned unconsumed so child views
        // still receive them.
        view.setPadding(0, insets.top, 0, insets.bottom);
        return windowInsetsCompat;
    }
}
