/*
 * An edit field that shows its right (or end) compound drawable as a clear button only while it
 * has focus and holds text, and empties the text when a touch ends over that icon. It registers
 * itself as its own focus and text listener. Both kinds of event update the icon through
 * setClearIconVisible, which puts the icon into the right drawable slot or takes it out.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public Drawable clearIcon;
    public boolean focused;
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // 获取 EditText 的DrawableRight,没有则取DrawableEnd
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getCompoundDrawablesRelative()[2];
        }
        if (clearIcon == null) {
            // Without an icon, the listeners are never added, so the field behaves as a plain
            // EditText.
            return;
        }
        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws using the bounds the drawable already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Kept so that text changes show the icon only while the field has focus.
        focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a shown icon clears: it is in the right slot while the field is focused and not empty.
            if (clearIcon != null && getCompoundDrawables()[2] != null) {
                // The hit area begins where the right padding (which includes the icon) starts,
                // moved left by the drawable padding. For example, width 300, right padding 48 and
                // drawable padding 8 give 244, so a touch from 244 to 300 clears.
                int rightX = this.getWidth() - this.getTotalPaddingRight() - getCompoundDrawablePadding();
                if (event.getX() > rightX && event.getX() < this.getWidth()) {
                    // 清空输入框内容
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 根据是否有内容显示,隐藏右侧的图标
     *
     * @param visible 显示或者隐藏图标
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The other three slots are kept. Hiding puts null in the right slot, which is what the
        // check in onTouchEvent reads as no icon.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
