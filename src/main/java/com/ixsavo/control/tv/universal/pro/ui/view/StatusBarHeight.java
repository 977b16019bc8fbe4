/*
 * A View that measures to the full display width by the status bar height, for use as a spacer.
 * The height is computed once and stored in the static EdgeToEdge2.statusBarHeight, where -1 means
 * not yet computed. It is read from the platform's internal dimension resource by reflection,
 * using the large variant when EdgeToEdge2.useLargeStatusBar() returns true. On large screens, a
 * height above 25dp is replaced with 0. A missing or non-positive value falls back to 25dp. The
 * measure specs passed in are ignored.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import screen.EdgeToEdge2;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class StatusBarHeight extends View {

    public StatusBarHeight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the display width, not the width from widthMeasureSpec.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        Context context = getContext();
        // The status bar height is resolved once and cached
        if (EdgeToEdge2.statusBarHeight == -1) {
            Object dimens = null;
            Field field = null;
            // Reads the framework's internal status bar dimension by reflection
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                dimens = dimenClass.newInstance();
                if (EdgeToEdge2.useLargeStatusBar()) {
                    try {
                        // If the large variant is missing, the exception is caught here and field
                        // stays null, so the normal dimension is tried next.
                        field = dimenClass.getField("status_bar_height_large");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (field == null) {
                    field = dimenClass.getField("status_bar_height");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (field != null && dimens != null) {
                try {
                    // The static field holds an int resource id; it is read as an object and
                    // parsed through toString.
                    int resourceId = Integer.parseInt(field.get(dimens).toString());
                    EdgeToEdge2.statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            boolean largeScreen;
            // The large-screen result is also cached in EdgeToEdge2 after the first check.
            if (EdgeToEdge2.largeScreenChecked) {
                largeScreen = EdgeToEdge2.isLargeScreen;
            } else {
                largeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                EdgeToEdge2.isLargeScreen = largeScreen;
                EdgeToEdge2.largeScreenChecked = true;
            }
            // Example: at density 2 the limit is 50px, so a large screen reporting 60px gets 0. A
            // failed lookup still at -1 is not above the limit and goes to the fallback.
            if (largeScreen && EdgeToEdge2.statusBarHeight > (int) (context.getResources().getDisplayMetrics().density * 25 + 0.5)) {
                EdgeToEdge2.statusBarHeight = 0;
            } else if (EdgeToEdge2.statusBarHeight <= 0) {
                // Falls back to 25dp
                float density = EdgeToEdge2.density;
                if (density == -1.0f) {
                    // Example: density 3 gives 75 + 0.5, which truncates to 75px.
                    EdgeToEdge2.statusBarHeight = (int) (context.getResources().getDisplayMetrics().density * 25 + 0.5);
                } else {
                    EdgeToEdge2.statusBarHeight = (int) (density * 25.0f + 0.5f);
                }
            }
        }
        setMeasuredDimension(width, EdgeToEdge2.statusBarHeight);
    }
}
