/*
 * A TextView that picks, for multi-line text, the largest text size between a minimum and a
 * maximum at which the whole text fits the available width within maxAutoLines lines. onMeasure
 * finds this size by a binary search with StaticLayout and caches the result together with the
 * width. Changing the text or the line limit clears the cache, so the next measure searches again.
 * An attribute can turn auto sizing off, and single-line views measure normally.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import app.init.AttributeIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoTextSizeTv extends AppCompatTextView {

    public final TextPaint textPaint;
    /**
     * Cached search result in px, or -1 when stale. It is valid only together with lastWidth.
     */
    public float lastTextSize;
    public int lastWidth;
    public float minTextSize;
    public float maxTextSize;
    public int maxAutoLines = Integer.MAX_VALUE;

    public boolean autoSizeEnabled;

    public AutoTextSizeTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        minTextSize = 10f;
        maxTextSize = 15f;
        autoSizeEnabled = true;
        textPaint = new TextPaint();
        lastTextSize = -1;
        lastWidth = -1;

        // Attribute indexes follow the order of AttributeIds.primaryAttrIds: 0 enabled, 1 line
        // limit, 2 max size, 3 min size. When a size is absent, the defaults are 10 and 15 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.primaryAttrIds);
        int initialMaxLines = super.getMaxLines();
        maxAutoLines = typedArray.getInt(1, initialMaxLines);
        minTextSize = typedArray.getDimension(3, 10f);
        maxTextSize = typedArray.getDimension(2, 15f);
        autoSizeEnabled = typedArray.getBoolean(0, true);
        typedArray.recycle();
        // This calls super directly so the override below does not overwrite maxAutoLines with the
        // view's initial limit.
        super.setMaxLines(initialMaxLines);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!autoSizeEnabled || getMaxLines() == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        // A zero or negative width, for example when padding takes all of it, measures as 0x0
        // without a search.
        if (availableWidth <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        float bestFitSize = getTextSize();
        CharSequence text = getText();

        if (!TextUtils.isEmpty(text)) {
            // The cached size is reused while the width is unchanged. A new width, text or line
            // limit triggers a new search.
            if (lastTextSize != -1 && availableWidth == lastWidth) {
                bestFitSize = lastTextSize;
            } else {
                float minSize = minTextSize;
                float maxSize = maxTextSize;
                float currentTestSize = minSize;
                bestFitSize = minSize;

                TextPaint paint = textPaint;
                paint.set(getPaint());
                paint.density = getResources().getDisplayMetrics().density;

                // Binary search in 1 px steps: a fitting mid raises the lower bound and a failing
                // one lowers the upper. With min 10 and max 15: mid 12.5 fits, so the lower bound
                // becomes 13.5; mid 14.25 fails, so the upper becomes 13.25; the loop ends and
                // 12.5 is used. If nothing fits, the minimum is kept.
                while (currentTestSize <= maxSize) {
                    float midSize = (currentTestSize + maxSize) / 2;
                    paint.setTextSize(midSize);

                    StaticLayout sl = new StaticLayout(text, paint, availableWidth,
                            Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(),
                            getLineSpacingExtra(), true);

                    // The text fits when it has no more lines than allowed and the last line ends
                    // at the end of the text, so nothing is cut off.
                    if (sl.getLineCount() <= maxAutoLines && (sl.getLineCount() <= 0 || sl.getLineEnd(sl.getLineCount() - 1) >= getText().length())) {
                        bestFitSize = midSize;
                        currentTestSize = midSize + 1f;
                    } else {
                        maxSize = midSize - 1f;
                    }
                }
                lastTextSize = bestFitSize;
                lastWidth = availableWidth;
            }
        }

        // The chosen size is applied in px before the normal measure. With empty text, the current
        // size is applied again.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, bestFitSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Both setters keep maxAutoLines equal to the view's max lines, and reset the cache so the
     * next layout searches again.
     */
    public void setMaxAutoLines(int maxLines) {
        this.maxAutoLines = maxLines;
        this.lastTextSize = -1;
        super.setMaxLines(maxLines);
        requestLayout();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxAutoLines = maxLines;
        this.lastTextSize = -1;
        requestLayout();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // New text resets the cached size even when the width has not changed.
        this.lastTextSize = -1;
    }
}
