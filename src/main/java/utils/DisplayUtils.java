/*
 * Converts dp lengths to whole pixels and reads display sizes. dpToPx uses the density of the
 * given context, dipToPx uses the system density, and getScreenSize works from the real metrics of
 * the activity's display, which include the system bars.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion and the screen width, for grid spans, dialog widths and popups.
 */
public final class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive lengths: 10 dp at
        // density 2.625 is 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** Same conversion with the system display density. */
    public static int dipToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen diagonal in inches, to one decimal, from the real display size. */
    public static double getScreenSize(android.app.Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Each side in inches is its pixel count over its dots per inch. The diagonal then follows
        // from Pythagoras, and multiplying by 10 before rounding keeps one decimal, so 6.24
        // becomes 6.2.
        double x = metrics.widthPixels / (double) metrics.xdpi;
        double y = metrics.heightPixels / (double) metrics.ydpi;
        return Math.round(Math.sqrt(x * x + y * y) * 10.0d) / 10.0d;
    }
}
