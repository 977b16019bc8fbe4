/*
 * A circular direction pad. Each touch is sorted into a center OK circle or one of four ring
 * sectors around it. On DOWN it shows that button's pressed image and logs an analytics event. On
 * UP or CANCEL it restores the image and then sends the mapped IR pattern itself (pressMode false)
 * or calls the per-direction listener (pressMode true). The owner fills keyMap and keyCodes, and
 * touch handling starts only after the first layout has fixed the size and center.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteControllerActivity;

import remote.util.RemoteHelper;
import analytics.Analytics;

public class CenterPadCustomView extends LinearLayout {
    public Context context;
    /**
     * Assigned by the owner of the view and never set in this class; applyKey vibrates through it,
     * so it must be set before the first release.
     */
    public Vibrator vibrator;
    /**
     * Called only in pressMode, on an uncancelled release over the matching area; in that mode
     * each listener must be set before the first touch.
     */
    public KeyPressListener okListener;
    public KeyPressListener upListener;
    public KeyPressListener downListener;
    public KeyPressListener leftListener;
    public KeyPressListener rightListener;

    /**
     * Fixed once in onLayout from the first positive size; later resizes do not change these
     * values.
     */
    public int centerX;
    public int centerY;
    public int width;
    public int height;

    /**
     * Holds the strings handed to RemoteHelper.sendIrPattern, looked up by the button name ("OK",
     * "DIR_UP", ...) or by the mapped key's getAnotherKey() value.
     */
    public ArrayMap<String, String> keyCodes = new ArrayMap<>();//business logic codes
    /**
     * Keyed by button name; a button counts as mapped when its getAnotherKey() is non-null and not
     * the literal "Null", or, when that is null, when getCode() is non-null.
     */
    public ArrayMap<String, RemoteKeyValue> keyMap = new ArrayMap<>();//details of button which is mapped
    /**
     * false: the pad sends IR itself and only mapped buttons react. true: releases go to the
     * listeners and every button shows pressed and restored images.
     */
    public Boolean pressMode=false;

    /**
     * Set on DOWN; MOVE compares against these to decide whether the press has drifted into a
     * cancel.
     */
    public int downX;
    public int downY;
    public int moveX;
    public int moveY;

    public ImageView upImage;
    public ImageView downImage;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView okImage;
    public int currentArea;//1：OK 2：UP 3:DOWN 4:LEFT 5:RIGHT
    /**
     * Reset to -1 at the start of every event, so it is meaningful only while a DOWN is being
     * handled.
     */
    public int pressedArea;
    public RemoteControllerActivity activity;
    public CenterPadCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Set by MOVE and read on release. Each branch that reads it on release clears it again, so
     * the next press starts uncancelled.
     */
    public boolean cancelled = false;

    /**
     * Attached in onLayout, not in the constructor, because the hit test needs width and center.
     */
    public View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Events from a view with another context are not consumed.
            if (v.getContext() == context) {
                pressedArea = -1;
                // Both radii come from width only: for width 400, the OK circle has radius 100 and
                // the whole pad radius 200, both around (centerX, centerY).
                int radius1 = (int) (width / 2 * 0.5f);
                int radius2 = width / 2;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        moveX = (int) event.getX();
                        moveY = (int) event.getY();
                        // Cancels when the absolute Y or X coordinate differs from the DOWN one by
                        // more than 60 pixels. Coming back within range clears the flag, so only
                        // the position at release counts.
                        if (Math.abs(Math.abs(downY) - Math.abs(moveY)) > 60) {
                            cancelled = true;
                            return true;
                        } else if (Math.abs(Math.abs(downX) - Math.abs(moveX)) > 60) {
                            cancelled = true;
                            return true;
                        } else {
                            cancelled = false;
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();

                        int offsetX1 = downX - centerX;
                        int offsetY1 = downY - centerY;

                        // Point-in-circle test as |dy| <= sqrt(r² - dx²): offset (30, -50) with r
                        // 100 gives sqrt(9100) = 95, and 50 <= 95 selects OK.
                        if (Math.abs(offsetX1) <= radius1 && Math.abs(offsetY1) <= (int) Math.sqrt(radius1 * radius1 - offsetX1 * offsetX1)) {
                            pressedArea = 1;
                        } else if (Math.abs(offsetX1) <= radius2 && Math.abs(offsetY1) <= (int) Math.sqrt(radius2 * radius2 - offsetX1 * offsetX1)) {
                            if (offsetX1 < 0) {//left
                                // The diagonals split the ring: a point is left or right only when
                                // |dy| < |dx|, so (-150, 20) is LEFT, and points exactly on a
                                // diagonal go to UP or DOWN.
                                if (Math.abs(offsetY1) < Math.abs(offsetX1)) {
                                    pressedArea = 4;
                                } else {
                                    if (offsetY1 >= 0) {//down
                                        pressedArea = 3;
                                    } else if (offsetY1 < 0) {//up
                                        pressedArea = 2;
                                    }
                                }
                            } else {//right
                                if (Math.abs(offsetY1) < Math.abs(offsetX1)) {
                                    pressedArea = 5;
                                } else {
                                    if (offsetY1 >= 0) {//down
                                        pressedArea = 3;
                                    } else if (offsetY1 < 0) {//up
                                        pressedArea = 2;
                                    }
                                }
                            }
                        }

                        // Every DOWN sets currentArea, -1 outside the outer circle, so a release
                        // there sends nothing. UP and CANCEL read currentArea, not pressedArea.
                        currentArea = pressedArea;
                        if (pressedArea != -1) {
                            // Without pressMode only mapped buttons light up. In pressMode the
                            // pressed image shows whether or not the button is mapped.
                            if(!pressMode){
                                if (pressedArea == 1) {
                                    highlight(CenterPadCustomView.this, okImage, "OK", R.drawable.center_ok_press);
                                }
                                if (pressedArea == 2) {
                                    highlight(CenterPadCustomView.this, upImage, "DIR_UP", R.drawable.center_up_press);
                                }
                                if (pressedArea == 3) {
                                    highlight(CenterPadCustomView.this, downImage, "DIR_DOWN", R.drawable.center_down_press);
                                }
                                if (pressedArea == 4) {
                                    highlight(CenterPadCustomView.this, leftImage, "DIR_LEFT", R.drawable.center_left_press);
                                }
                                if (pressedArea == 5) {
                                    highlight(CenterPadCustomView.this, rightImage, "DIR_RIGHT", R.drawable.center_right_press);
                                }
                            }else{
                                if (pressedArea == 1) {
                                    okImage.setImageResource(R.drawable.center_ok_press);
                                }
                                if (pressedArea == 2) {
                                    upImage.setImageResource(R.drawable.center_up_press);
                                }
                                if (pressedArea == 3) {
                                    downImage.setImageResource(R.drawable.center_down_press);
                                }
                                if (pressedArea == 4) {
                                    leftImage.setImageResource(R.drawable.center_left_press);
                                }
                                if (pressedArea == 5) {
                                    rightImage.setImageResource(R.drawable.center_right_press);
                                }
                            }
                            // Logged on every DOWN inside the pad in either mode, even if the
                            // press is later cancelled or the button is unmapped.
                            if (pressedArea == 1) {
                                Analytics.logEvent(context, "remote_button", "ok");
                            }
                            if (pressedArea == 2) {
                                Analytics.logEvent(context, "remote_button", "up");
                            }
                            if (pressedArea == 3) {
                                Analytics.logEvent(context, "remote_button", "down");
                            }
                            if (pressedArea == 4) {
                                Analytics.logEvent(context, "remote_button", "left");
                            }
                            if (pressedArea == 5) {
                                Analytics.logEvent(context, "remote_button", "right");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Uses the area saved on DOWN, so a release elsewhere still completes the
                        // button pressed first.
                        if (currentArea == 1) {
                            applyKey(CenterPadCustomView.this, okImage, "OK", R.drawable.center_ok, R.drawable.center_ok_layer);
                            // applyKey has to run before the cancelled flag is cleared here,
                            // because it reads the flag to decide whether to send or vibrate.
                            if(pressMode){
                                if(!cancelled){
                                    okListener.onKey("OK");
                                }else{
                                    cancelled=false;
                                }
                            }else{
                                cancelled=false;
                            }
                        }
                        if (currentArea == 2) {
                            applyKey(CenterPadCustomView.this, upImage, "DIR_UP", R.drawable.center_up, R.drawable.center_up_layer);
                            if(pressMode){
                                if(!cancelled) {
                                    upListener.onKey("DIR_UP");
                                }else{
                                    cancelled=false;
                                }
                            }else{
                                cancelled=false;
                            }
                        }
                        if (currentArea == 3) {
                            applyKey(CenterPadCustomView.this, downImage, "DIR_DOWN", R.drawable.center_down, R.drawable.center_down_layer);
                            if(pressMode){
                                if(!cancelled) {
                                    downListener.onKey("DIR_DOWN");
                                }else{
                                    cancelled=false;
                                }
                            }else{
                                cancelled=false;
                            }
                        }
                        if (currentArea == 4) {
                            applyKey(CenterPadCustomView.this, leftImage, "DIR_LEFT", R.drawable.center_left, R.drawable.center_left_layer);
                            if(pressMode){
                                if(!cancelled) {
                                    leftListener.onKey("DIR_LEFT");
                                }else{
                                    cancelled=false;
                                }
                            }else{
                                cancelled=false;
                            }
                        }
                        if (currentArea == 5) {
                            applyKey(CenterPadCustomView.this, rightImage, "DIR_RIGHT", R.drawable.center_right, R.drawable.center_right_layer);
                            if(pressMode){
                                if(!cancelled) {
                                    rightListener.onKey("DIR_RIGHT");
                                }else{
                                    cancelled=false;
                                }
                            }else{
                                cancelled=false;
                            }
                        }
                        break;
                }
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Release handler for one button. "changed" is the image for a mapped button and "unchanged"
     * the one for an unmapped button (the callers pass the normal and the layer drawables).
     * Without pressMode an unmapped button is left untouched. A mapped one gets its image reset
     * and, unless the press was cancelled, sends its pattern and vibrates for 100 ms.
     */
    public static void applyKey(CenterPadCustomView centerPadCustomView, ImageView centerImg, String key, int changed, int unchanged) {
        if(!centerPadCustomView.pressMode) {
            if (centerPadCustomView.keyMap.containsKey(key)) {
                if (centerPadCustomView.keyMap.get(key).getAnotherKey() != null) {
                    if (!centerPadCustomView.keyMap.get(key).getAnotherKey().equals("Null")) {
                        centerImg.setImageResource(changed);
                        if(!centerPadCustomView.cancelled) {
                            // With a redirect, the pattern is looked up by the getAnotherKey()
                            // value instead of by the button's own name.
                            RemoteHelper.sendIrPattern(centerPadCustomView.context, centerPadCustomView.keyCodes.get(centerPadCustomView.keyMap.get(key).getAnotherKey()));
                            centerPadCustomView.vibrator.vibrate(100);
                        }else{
                            centerPadCustomView.cancelled=false;
                        }
                    }
                } else {
                    if (centerPadCustomView.keyMap.get(key).getCode() != null) {
                        centerImg.setImageResource(changed);
                        if(!centerPadCustomView.cancelled) {
                            // Without a redirect, the button's own name is the key into keyCodes.
                            RemoteHelper.sendIrPattern(centerPadCustomView.context, centerPadCustomView.keyCodes.get(key));
                            centerPadCustomView.vibrator.vibrate(100);
                        }else{
                            centerPadCustomView.cancelled=false;
                        }
                    }
                }
            }
        }else{
            // In pressMode every button's image is reset according to its mapping, and nothing is
            // sent here because the listener does the sending.
            if (centerPadCustomView.keyMap.containsKey(key)) {
                if (centerPadCustomView.keyMap.get(key).getAnotherKey() != null) {
                    if (!centerPadCustomView.keyMap.get(key).getAnotherKey().equals("Null")) {
                        centerImg.setImageResource(changed);
                    }else{
                        centerImg.setImageResource(unchanged);
                    }
                } else {
                    if (centerPadCustomView.keyMap.get(key).getCode() != null) {
                        centerImg.setImageResource(changed);
                    }else{
                        centerImg.setImageResource(unchanged);
                    }
                }
            }else{
                centerImg.setImageResource(unchanged);
            }
            // Vibrates for any uncancelled release in pressMode, mapped or not. The flag is left
            // for the caller to clear.
            if(!centerPadCustomView.cancelled) {
                centerPadCustomView.vibrator.vibrate(100);
            }
        }
    }

    /**
     * Applies the same mapping test as applyKey and shows the pressed image only for mapped
     * buttons; unmapped ones keep their current image.
     */
    public static void highlight(CenterPadCustomView centerPadCustomView, ImageView centerImg, String key, int changed) {
        if (centerPadCustomView.keyMap.containsKey(key)) {
            if (centerPadCustomView.keyMap.get(key).getAnotherKey() != null) {
                if (!centerPadCustomView.keyMap.get(key).getAnotherKey().equals("Null")) {
                    centerImg.setImageResource(changed);
                }
            } else {
                if (centerPadCustomView.keyMap.get(key).getCode() != null) {
                    centerImg.setImageResource(changed);
                }
            }
        }
    }

    /**
     * Chooses the normal or the unmapped image for a button with the same mapping test the touch
     * path uses, so idle images match what a press will do.
     */
    public final void updateButtonImage(String key, ImageView imageView, int exist, int notExist) {

        if (keyMap.containsKey(key)) {
            if (keyMap.get(key).getAnotherKey() != null) {
                if (keyMap.get(key).getAnotherKey().equals("Null")) {
                    imageView.setImageResource(notExist);
                } else {
                    imageView.setImageResource(exist);
                }
            } else {
                if (keyMap.get(key).getCode() != null) {
                    imageView.setImageResource(exist);
                } else {
                    imageView.setImageResource(notExist);
                }
            }
        } else {
            imageView.setImageResource(notExist);
        }
    }

    /**
     * Each setter replaces any earlier listener for that direction.
     */
    public void setOnUpClickListener(KeyPressListener listener) {
        upListener = listener;
    }

    public void setOnDownClickListener(KeyPressListener listener) {
        downListener = listener;
    }

    public void setOnLeftClickListener(KeyPressListener listener) {
        leftListener = listener;
    }

    public void setOnOKClickListener(KeyPressListener listener) {
        okListener = listener;
    }

    public void setOnRightClickListener(KeyPressListener listener) {
        rightListener = listener;
    }

    /**
     * Receives the button name: "OK", "DIR_UP", "DIR_DOWN", "DIR_LEFT" or "DIR_RIGHT".
     */
    public interface KeyPressListener {
        public abstract void onKey(String value);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only while width is not positive, so a first layout at zero size is retried and the
        // touch listener is attached just once.
        if (width <= 0) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            centerY = height / 2;
            this.setOnTouchListener(touchListener);
        }
    }
}
