/*
 * A horizontal, centred row of three dot views in which the selected dot is drawn wider.
 * buildIndicators must be called first to create the dots, with the first one selected.
 * setCurrentIndicator then marks one dot by index and resizes all of them.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixsavo.control.tv.universal.pro.R;

import analytics.Analytics;

public class DiyIndicatorView extends LinearLayout {
    public DiyIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * The selected child gets 16 dp width and the others 8 dp, all 3 dp tall. An index outside
     * 0..count-1 leaves every dot unselected at 8 dp.
     */
    public void setCurrentIndicator(int index) {
        int count = getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (i == index) {
                    child.setSelected(true);
                    lp.width = Analytics.dpToPx(16);
                }else {
                    child.setSelected(false);
                    lp.width = Analytics.dpToPx(8);
                }
                lp.height = Analytics.dpToPx(3);
                child.setLayoutParams(lp);
            }
        }
    }

    public void buildIndicators() {
        // Old children are removed, so repeated calls still leave exactly three dots.
        removeAllViews();

        for (int i = 0; i < 3; i++) {
            LayoutParams lp;
            View child = new View(getContext());
            if (i == 0) {
                lp = new LayoutParams(Analytics.dpToPx(16), Analytics.dpToPx(3));
                child.setSelected(true);
            } else {
                lp = new LayoutParams(Analytics.dpToPx(8), Analytics.dpToPx(3));
            }
            // 2 dp on each side gives 4 dp between neighbouring dots.
            int margin = Analytics.dpToPx(2);
            lp.setMargins(margin, 0, margin, 0);
            child.setLayoutParams(lp);
            child.setBackgroundResource(R.drawable.small_dotswitcher);
            addView(child);
        }
    }
}
