/*
 * A text view that moves its left compound drawable upward on multi-line text, so that it sits
 * beside the top line instead of being centred on the whole block.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TopRowDrawLeftTextView extends AppCompatTextView {

    public TopRowDrawLeftTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        var drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            var gravityOffset = -0.5f;
            var height = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
            // Example: with 3 lines and a content height of 90, the offset is (1 - 1/3) * 90 *
            // -0.5 = -30. With a single line it is 0, so the drawable stays centred.
            var topOffset = (int) ((1.0f - 1.0f / Math.min(getLineCount(), getMaxLines())) * height * gravityOffset);
            drawable.setBounds(0, topOffset, drawable.getIntrinsicWidth(), topOffset + drawable.getIntrinsicHeight());
        }
    }
}
