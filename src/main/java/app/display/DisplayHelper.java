/*
 * Static display helpers: a clamped integer percentage, a zero-padded minutes:seconds string, and
 * system-bar visibility flags picked by the API level cached in sdkVersion.
 */
package app.display;

import android.os.Build;
import android.view.View;

public abstract class DisplayHelper {

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Truncates toward zero, then clamps the result to 0–100; a non-positive total yields 0.
     * Example: 1 of 3 gives 33.33, returned as 33, and 5 of 4 gives 125, clamped to 100.
     */
    public static int percent(long progress, long total) {
        int value = 0;
        if (total > 0) {
            value = (int) ((progress * 1.0d) / total * 100.0d);
        }
        return Math.min(Math.max(0, value), 100);
    }

    public static String formatDuration(long millis) {
        StringBuilder builder = new StringBuilder();
        // Minutes are not wrapped at an hour, so 4,500,000 ms prints as "75:00", while 125,000 ms
        // gives 2 minutes and 5 seconds, printed as "02:05".
        long minutes = millis / 60000;
        long seconds = (millis % 3600000) % 60000 / 1000;
        if (minutes >= 10) {
            builder.append(minutes);
        } else if (minutes > 0) {
            builder.append(0);
            builder.append(minutes);
        } else {
            builder.append("00");
        }
        builder.append(":");
        if (seconds >= 10) {
            builder.append(seconds);
        } else if (seconds > 0) {
            builder.append(0);
            builder.append(seconds);
        } else {
            builder.append("00");
        }
        return builder.toString();
    }

    public static void setImmersive(View view, boolean showSystemUi) {
        if (view == null) {
            return;
        }
        // The flags used to hide the system bars depend on the API level.
        if (showSystemUi) {
            view.setSystemUiVisibility(0);
        } else if (sdkVersion >= 19) {
            view.setSystemUiVisibility(3846);
        } else if (sdkVersion >= 16) {
            view.setSystemUiVisibility(5);
        } else {
            view.setSystemUiVisibility(1);
        }
    }
}
