/*
 * Pads a view's bottom by the system bars' bottom inset whenever window insets are applied to it.
 */
package app.remote.launch;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetPaddingListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Left, top and right padding are overwritten with 0, so any padding set in layout is
        // lost.
        view.setPadding(0, 0, 0, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
        // The insets go back unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
