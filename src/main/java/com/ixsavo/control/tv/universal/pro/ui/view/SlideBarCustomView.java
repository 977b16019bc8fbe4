/*
 * A vertical strip of index letters copied from SideBar.letters. A touch maps its Y position to a
 * letter, scrolls the brand list of the BrandSearchActivity set as listener to that section and
 * flashes the letter in an overlay. onDraw spaces the letters evenly and draws the selected one
 * bold, and lifting the finger clears the selection.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideBarCustomView extends View {

    public OnTouchingLetterChangedListener listener;
    public List<String> letters = new ArrayList<>();
    /**
     * -1 means no letter is selected. Any valid index is drawn bold in the selected color.
     */
    public int currentIndex = -1;


    public Paint paint = new Paint();

    //Selected font color
    public String selectedColor = "#000000";
    //Normal font color
    public String normalColor = "#989898";

    public SlideBarCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> letters = Arrays.asList(SideBar.letters);
        this.letters.addAll(letters);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldurrentIndex = currentIndex;
        // The strip is split into equal bands: height 520 with 26 letters and y 130 gives
        // (130/520)*26 = 6.5, truncated to 6.
        final int newurrentIndex = (int)((y / getHeight()) * letters.size());
        final OnTouchingLetterChangedListener listener = this.listener;

        switch (action) {
            // Only UP clears the selection; other actions outside DOWN and MOVE leave it as it is.
            case MotionEvent.ACTION_UP:
                currentIndex = -1;
                invalidate();
                break;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //Slide only if the slide is between the slidable letters range
                if (oldurrentIndex != newurrentIndex && listener != null
                        && newurrentIndex >= 0 && newurrentIndex < letters.size()) {
                    // Scroll the brand list to the touched letter and show the letter briefly
                    BrandSearchActivity activity = (BrandSearchActivity) listener;
                    // The listener must be a BrandSearchActivity, or the cast throws. Each list
                    // is indexed only within its own size.
                    if (activity.sectionIndex.size() != 0 && activity.indexList.size() != 0) {
                        // sectionIndex holds the list position of each letter's first item; the
                        // scroll puts that item at the top.
                        if (activity.sectionIndex.size() > newurrentIndex && activity.mRecyclerView.getLayoutManager() != null) {
                            ((LinearLayoutManager) activity.mRecyclerView.getLayoutManager())
                                    .scrollToPositionWithOffset(activity.sectionIndex.get(newurrentIndex).intValue(), 0);
                        }
                        if (activity.indexList.size() > newurrentIndex) {
                            activity.overlayView.setText(activity.indexList.get(newurrentIndex));
                            activity.overlayView.setVisibility(View.VISIBLE);
                            activity.hideHandler.removeCallbacks(activity.hideOverlayTask);
                            // Each new letter restarts the 800 ms countdown, so the overlay hides
                            // 800 ms after the last change.
                            activity.hideHandler.postDelayed(activity.hideOverlayTask, 800L);
                        }
                    }
                    // Stored only on a change, so movement within one letter's band does not
                    // scroll again.
                    currentIndex = newurrentIndex;
                    invalidate();
                }
                break;
        }
        // Every event is consumed, even with no listener set.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float height = getHeight();
        final float width = getWidth();
        if (letters.size() != 0) {
            // Each letter gets a band of equal height. The baseline sits at the bottom of its
            // band, so with 20 px bands letter 0 is drawn at y 20.
            float singleHeight = height / letters.size();
            for (int i = 0; i < letters.size(); i++) {
                paint.setColor(Color.parseColor(normalColor));
                paint.setTextSize(30);
                //Modifiy char color of selected items
                if (i == currentIndex) {
                    paint.setColor(Color.parseColor(selectedColor));
                    paint.setFakeBoldText(true);
                }
                //x coordination of drawing text
                float xPos = width / 2 - paint.measureText(letters.get(i)) / 2;
                //y coordination of drawing text
                float yPos = singleHeight * i + singleHeight;
                // The text is centered horizontally by subtracting half its measured width from
                // the strip's midpoint.
                canvas.drawText(letters.get(i), xPos, yPos, paint);
                //Reset paint
                paint.reset();
            }
        }
    }

    /**
     * Declares no methods. The touch code casts the listener to BrandSearchActivity and uses that
     * activity's fields directly.
     */
    public interface OnTouchingLetterChangedListener {
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

}
