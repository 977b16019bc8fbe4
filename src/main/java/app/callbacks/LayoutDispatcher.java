/*
 * Runs a library layout callback each time the view tree reports a global layout, with the target
 * and two arguments cast according to type.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.a1_2;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.ya_2;

public final class LayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public LayoutDispatcher(Object target, Object arg1, Object arg2, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onGlobalLayout() {
        // Type 0 expects a View and a FrameLayout for a1_2.j; any other value expects a byte array
        // and WatermarkData for ya_2.a, and a wrong pairing throws ClassCastException. The call
        // repeats on every layout pass for as long as the listener stays registered.
        switch (type) {
            case 0:
                View view = (View) arg1;
                FrameLayout frameLayout = (FrameLayout) arg2;
                a1_2.j((a1_2) target, view, frameLayout);
                break;
            default:
                byte[] decode = (byte[]) arg1;
                WatermarkData watermarkData = (WatermarkData) arg2;
                ya_2.a((ya_2) target, decode, watermarkData);
                break;
        }
    }
}
