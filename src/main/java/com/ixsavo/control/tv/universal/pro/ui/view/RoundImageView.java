/*
 * An image view that clips its drawing to a rounded rectangle with its own radius for each corner.
 * The radii come from attributes, and a shared corner radius fills any corner left at zero.
 * onLayout records the size, and onDraw clips to it before the image is drawn.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import app.init.AttributeIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public final int cornerRadius;
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomRight;
    public int radiusBottomLeft;
    public float viewWidth, viewHeight;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.secondaryAttrIds);
        // Indexes follow the order of AttributeIds.secondaryAttrIds: 2 shared, 1 top-left, 4
        // top-right, 0 bottom-right, 3 bottom-left. Absent values are 0 px.
        cornerRadius = typedArray.getDimensionPixelOffset(2, 0);
        radiusTopLeft = typedArray.getDimensionPixelOffset(1, 0);
        radiusTopRight = typedArray.getDimensionPixelOffset(4, 0);
        radiusBottomRight = typedArray.getDimensionPixelOffset(0, 0);
        radiusBottomLeft = typedArray.getDimensionPixelOffset(3, 0);
        // A corner set explicitly to 0 also takes the shared radius, so a corner stays square only
        // when the shared radius is 0 too.
        if (radiusTopLeft == 0) {
            radiusTopLeft = cornerRadius;
        }
        if (radiusTopRight == 0) {
            radiusTopRight = cornerRadius;
        }
        if (radiusBottomRight == 0) {
            radiusBottomRight = cornerRadius;
        }
        if (radiusBottomLeft == 0) {
            radiusBottomLeft = cornerRadius;
        }
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first layout the size is 0 and drawing is not clipped.
        if (viewWidth > 0 && viewHeight > 0) {
            Path path = new Path();
            // Path expects an x,y radius pair per corner, in the order top-left, top-right,
            // bottom-right, bottom-left. Equal pairs give circular corners.
            float[] outerRadius = {radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft};
            RectF rect = new RectF(0, 0, viewWidth, viewHeight);
            path.addRoundRect(rect, outerRadius, Path.Direction.CW);
            // Clipping before super.onDraw keeps the image inside the shape. The view background
            // is drawn before onDraw and is not clipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
