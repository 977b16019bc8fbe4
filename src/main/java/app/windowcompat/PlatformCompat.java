/*
 * Stateless static wrappers around platform calls added in Android 11 (API level 30), so each must
 * run only on that level or newer.
 */
package app.windowcompat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class PlatformCompat {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static List<ApplicationExitInfo> getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package; pid 0 and maxNum 0 return records for all
        // processes with no limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List<ApplicationExitInfo> getProcessExitReasonsByPackage(ActivityManager activityManager, String packageName) {
        // maxNum 1 keeps only the most recent exit record for the given package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void setDecorFitsWindow(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setSwipeTransientBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
