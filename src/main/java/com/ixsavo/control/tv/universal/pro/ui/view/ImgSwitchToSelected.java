/*
 * An image that works as a two-way switch: a touch ending on the right half selects it and one
 * ending on the left half deselects it. The listener hears only real changes. Every touch event is
 * consumed, so the gesture stays with this view.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import selection.SelectionChangeListener;

public class ImgSwitchToSelected extends AppCompatImageView {
    public SelectionChangeListener changeListener;
    public ImgSwitchToSelected(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An x of exactly half the width (halved with integer division) or at or past the
            // right edge counts as unselected.
            boolean selected = event.getX() > getWidth() / 2 && event.getX() < this.getWidth();
            // The XOR is true only when the state changes, so repeated taps on the same half do
            // nothing.
            if(isSelected() ^ selected){
                setSelected(selected);
                if(changeListener != null){
                    changeListener.onSelectionChanged(selected);
                }
            }
        }
        return true;
    }

    public void setChangeListener(SelectionChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
