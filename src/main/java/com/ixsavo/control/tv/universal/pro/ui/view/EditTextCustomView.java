/*
 * An edit field with a clear icon in its right slot that is visible while the field is focused and
 * not empty, and that clears the text when tapped. The view installs itself as the only real text
 * and focus listener. Outside listeners passed to addTextChangedListener or
 * setOnFocusChangeListener are stored instead, and called from its own callbacks after the icon
 * update. Only one outside watcher and one focus listener are kept; each new one replaces the
 * last.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextCustomView extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    public Drawable clearIcon;
    public TextWatcher userTextWatcher;
    public View.OnFocusChangeListener userFocusListener;
    /**
     * Field initialisers run before the constructor body, so this reads focus at construction.
     * Later values come from onFocusChange.
     */
    public boolean focused = hasFocus();
    public EditTextCustomView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getCompoundDrawablesRelative()[2];
        }
        if(clearIcon != null){
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // These calls go to super so they are not diverted into the outside-listener fields.
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(userTextWatcher != null){
            userTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is updated before the outside watcher runs.
        setClearIconVisible(focused && s.length() > 0);
        if(userTextWatcher != null){
            userTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(userTextWatcher != null){
            userTextWatcher.afterTextChanged(s);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tap counts only when the icon is shown, judged by focus and text rather than by
            // the slot. Hiding only sets alpha 0 and leaves the drawable in place.
            if (clearIcon != null && focused && !TextUtils.isEmpty(getText())) {
                int rightX = this.getWidth() - this.getTotalPaddingRight() - getCompoundDrawablePadding();
                if (event.getX() > rightX && event.getX() < this.getWidth()) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        if (clearIcon == null) {
            return;
        }
        // Hiding only makes the icon transparent, so the text keeps the space the icon takes up.
        if (visible) {
            clearIcon.setAlpha(255);
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], clearIcon, getCompoundDrawables()[3]);
        } else {
            clearIcon.setAlpha(0);
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher){
        // The view's own registration from the constructor passes through. Any other watcher
        // replaces the stored one instead of being added alongside it.
        if (watcher instanceof EditTextCustomView){
            super.addTextChangedListener(watcher);
            return;
        }
        this.userTextWatcher = watcher;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Same rule as for text watchers: only this view is registered with the platform, and any
        // other listener replaces the stored one.
        if(listener instanceof EditTextCustomView){
            super.setOnFocusChangeListener(listener);
            return;
        }
        this.userFocusListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if(userFocusListener != null){
            userFocusListener.onFocusChange(v, hasFocus);
        }
    }
}
