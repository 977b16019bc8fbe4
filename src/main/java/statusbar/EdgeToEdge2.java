/*
 * Each light mode setter returns false when its call is unavailable on the device, so a caller can
 * try them in turn. The system call fails only below API 23 or on a null window. The apply methods
 * set flags and colours on the activity's window and OR new system UI bits into the existing ones,
 * so an earlier light status bar setting survives. romVersion is read once, when the class is
 * first used.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status and navigation bar styling for the app's screens: dark status bar icons through the MIUI,
 * vendor (Flyme) or system (API 23+) call, and transparent bars for screens drawn edge to edge.
 * BaseActivity remembers in lightModeType which light mode call worked.
 */
public final class EdgeToEdge2 {
    /** ROM families told apart by romVersion: MIUI reports its version as "v5".."v12". */
    public static final String[] romNames = {"miui", "flyme"};
    /** MIUI version name in lower case (for example "v9"), or "" on other ROMs. */
    public static final String romVersion = readProperty("ro.miui.ui.version.name").toLowerCase();
    /** 0 not chosen yet, 1 MIUI call, 2 vendor call, 3 system call. */
    public static int lightModeType = 0;

    /**
     * Reads the property through the hidden SystemProperties class by reflection. Any failure,
     * including a missing class or method, gives "", so romVersion's static initialisation never
     * throws.
     */
    private static String readProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /** MIUI: sets or clears the dark status bar flag through MIUI's extra window flags. */
    public static boolean setMiuiLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; passing the flag as the mask touches only
            // that bit, which is set when dark and cleared otherwise.
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Flyme: sets or clears the dark status bar icon flag in the window attributes. */
    public static boolean setVendorLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field vendorFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            vendorFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = vendorFlags.getInt(attributes);
            // Read, change one bit, write back: OR sets the icon bit and AND with its complement
            // clears it, leaving the other vendor bits as they were.
            vendorFlags.setInt(attributes, dark ? value | bit : value & ~bit);
            window.setAttributes(attributes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** API 23+: dark status bar icons through the light status bar system UI flag. */
    public static boolean setSystemLightMode(Window window, boolean dark) {
        // Below API 23 the light status bar flag is unavailable, so the method reports false
        // without touching the window.
        if (window == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Returns true without checking the result, so on API 23+ with a window this method never
        // reports failure.
        return true;
    }

    /** Lays the screen out under a transparent status bar, keeping the flags already set. */
    public static void apply(Activity activity) {
        applyStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // what lets setStatusBarColor take effect instead of the translucent scrim.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady when the bars change; OR keeps flags set before, such as the
        // light status bar bit.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void applyNavigationBar(Activity activity) {
        Window window = activity.getWindow();
        // Only the colour changes here; no layout flag is added and the translucent flag is not
        // cleared, unlike the status bar path.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
