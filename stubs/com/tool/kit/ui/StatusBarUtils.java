// Replacement for an in-house UI helper (com.tool.kit, not on any registry): sets the window's status bar colour.
package com.tool.kit.ui;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {
    public static void setColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
