/*
 * The check reads the laid-out height, so it only has an effect once layout has run; a height of 0
 * never exceeds the limit.
 */
package subscription;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavo.control.tv.universal.pro.R;

/**
 * Sizes a part of the subscribe screen once it is laid out: (activity, height) the top block,
 * (height, activity) the centre block. A part taller than a third of the screen height is cut to a
 * third, so the price and the buttons stay on short screens.
 */
public final class PostSizeRunnable implements Runnable {
    private final Activity activity;
    private final int screenHeight;
    private final int viewId;

    public PostSizeRunnable(Activity activity, int screenHeight) {
        this.activity = activity;
        this.screenHeight = screenHeight;
        this.viewId = R.id.cl_top;
    }

    /**
     * The swapped parameter order, not a flag, is what picks the centre block over the top block.
     */
    public PostSizeRunnable(int screenHeight, Activity activity) {
        this.activity = activity;
        this.screenHeight = screenHeight;
        this.viewId = R.id.ll_center;
    }

    @Override
    public void run() {
        View view = activity.findViewById(viewId);
        // Integer division: on a 1920 px screen the limit is 640, so a 700 px block becomes 640
        // and a 640 px one is left alone. A missing view does nothing.
        if (view == null || view.getHeight() <= screenHeight / 3) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = screenHeight / 3;
        view.setLayoutParams(params);
    }
}
