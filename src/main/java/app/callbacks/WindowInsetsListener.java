/*
 * Routes window inset dispatch for a view to one of two static handlers, chosen by index. Index 0
 * casts the target to the SDK object and calls u7_2.b; any other index casts it to gb_2 and calls
 * gb_2.a. The insets the chosen handler returns go back to the framework as this listener's
 * result.
 */
package app.callbacks;

import android.view.View;
import android.view.WindowInsets;

import com.applovin.impl.u7_2;
import com.inmobi.media.gb_2;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final int index;
    public final Object target;

    public WindowInsetsListener(Object instance, int mode) {
        this.index = mode;
        this.target = instance;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (index) {
            case 0:
                return u7_2.b((com.applovin.impl.sdk.j_2) target, view, insets);
            default:
                return gb_2.a((gb_2) target, view, insets);
        }
    }
}
