/*
 * Gives a view bottom padding equal to the system bars' bottom inset each time insets are
 * dispatched.
 */
package app.remote.launch;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ButtonBarInsetListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only the bottom side keeps a value; the other three sides are reset to 0.
        view.setPadding(0, 0, 0, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
        // Returning the same insets lets children see them too.
        return windowInsetsCompat;
    }
}
