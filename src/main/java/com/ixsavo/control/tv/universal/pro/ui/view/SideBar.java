/*
 * An alphabet index strip of 28 equal rows: row 0 is drawn as a star bitmap and rows 1 to 27 as
 * the text labels "#" and A to Z. dispatchTouchEvent maps the touch height to a row, reports its
 * label to the listener, stores it in selectedIndex, switches the popup between its icon and its
 * title, and calls invalidate. onDraw then highlights that row, stores its position in letterY and
 * moves the popup with update, which only has an effect while the popup is showing. showPopup
 * places the popup from the same letterY, so its position reflects the last completed draw.
 * Releasing the touch clears the selection and dismisses the popup.
 */
package com.ixsavo.control.tv.universal.pro.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.R;

import utils.DisplayUtils;

import app.callbacks2.CallbackRouter;

import sidebar.LetterChangeListener;

import app.remote.keys.InsetsListener;
import app.remote.keys.RemoteUtils;

public class SideBar extends View {

    /**
     * Index 0 is never drawn as text because the drawing loop starts at 1, but its label is still
     * sent to the listener when row 0 is touched. The 28 entries match the divisor of 28 used for
     * every row height.
     */
    public static final String[] letters = {"hot", "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public LetterChangeListener letterListener;
    /**
     * -1 means no row is selected; dispatchTouchEvent sets it back to -1 on release.
     */
    public int selectedIndex = -1; // Default selected value
    public final Paint paint = new Paint();
    public final Context context;
    public PopupWindow popupWindow;
    public View popupView;
    public TextView popupTitle;
    public ImageView popupIcon;
    /**
     * Y position of the selected row, written by onDraw and read by showPopup and the update calls
     * as the anchor for the popup's vertical offset.
     */
    public float letterY;
    /**
     * Picks an alternate set of popup offsets; no setter is shown, so it is assigned directly on
     * the field.
     */
    public boolean compactMode;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Both fields are still null during construction, so the popup is inflated once for each
        // SideBar. The content view has not been laid out yet, so the popup starts at 0 by 0; the
        // update calls later pass the measured size instead.
        if (popupView == null && popupWindow == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_window, null);
            popupTitle = popupView.findViewById(R.id.popup_title);
            popupIcon = popupView.findViewById(R.id.popup_icon);
            popupWindow = new PopupWindow(popupView, popupView.getWidth(), popupView.getHeight(), true);
        }
    }

    /**
     * Measures with UNSPECIFIED in both directions, so the view reports the size it wants
     * regardless of any parent. The update calls use this to size the popup, which was created at
     * 0 by 0.
     */
    public static int measureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    public static int measureWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    /**
     * Shows the popup with text as its title, anchored to view at 46dp from the end edge. Because
     * no vertical gravity bit is given, y acts as an offset from the vertical centre, which is why
     * each branch subtracts several row heights from letterY. index is used only by the compact,
     * non-Samsung branch.
     */
    public final void showPopup(Activity activity, String text, SideBar view, int index) {
        Window window = activity.getWindow();
        CallbackRouter router = new CallbackRouter(this, 16);
        if (window != null && window.getContext() != null) {
            Resources resources = activity.getResources();
            // Holds the platform's navigation_bar_height dimension in pixels, which is passed to
            // the insets listener below.
            final int statusHeight = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
            String.valueOf((int) (statusHeight / activity.getResources().getDisplayMetrics().density + 0.5f));
            // requestApplyInsets only schedules a new dispatch, so the listener set on the next
            // line is in place when the insets arrive.
            window.getDecorView().requestApplyInsets();
            window.getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(window, statusHeight, router));

        }
        TextView textView = popupTitle;
        textView.setTextSize(16);
        textView.setText(text);
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            int height = getHeight();
            // Integer division: for a height of 570, each row is 20px and the last 10px belong to
            // no row.
            int heightPerLetter = height / 28;
            Context ctx = context;
            if (RemoteUtils.isTablet(ctx)) {
                popupWindow.showAtLocation(view, Gravity.END, DisplayUtils.dipToPx(46.0f), (int) letterY - (13 * heightPerLetter) - 10);
            } else {
                // The context must be an Activity for this cast to succeed.
                double screenSize = DisplayUtils.getScreenSize((Activity) ctx);
                if (screenSize == 5.0d) {
                    popupWindow.showAtLocation(view, Gravity.END, DisplayUtils.dipToPx(46.0f), (int) letterY - (7 * heightPerLetter) - 20);
                } else if (compactMode) {
                    if (RemoteUtils.isSamsungDevice()) {
                        popupWindow.showAtLocation(view, Gravity.END, DisplayUtils.dipToPx(46.0f), (int) letterY - (12 * heightPerLetter) + 40);
                    } else {
                        int popupX = DisplayUtils.dipToPx(46.0f);
                        // This branch works from the row index instead of letterY. For example,
                        // with a height of 560 and index 5, the offset is 5*20 - 280 = -180, to
                        // which 45dp is added.
                        int popupOffset = heightPerLetter * index - height / 2;
                        popupWindow.showAtLocation(view, Gravity.END, popupX, popupOffset + DisplayUtils.dipToPx(45.0f));
                    }
                } else {
                    popupWindow.showAtLocation(view, Gravity.END, DisplayUtils.dipToPx(46.0f), (int) letterY - (11 * heightPerLetter) + 15);
                }
            }
        }
    }

    /**
     * Every event is consumed (the method always returns true), so this view receives the whole
     * gesture. The listener fires only when the finger moves into a different row, not on every
     * move.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float yPos = event.getY();
        int previousIndex = selectedIndex;
        LetterChangeListener onLetterChangeListener = letterListener;
        // Maps the touch position to one of the 28 index rows
        int newIndex = (int) (yPos / getHeight() * 28);
        if (action == MotionEvent.ACTION_UP) {
            // Reset selected value when touch is released
            selectedIndex = -1;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (previousIndex != newIndex) {
            // Rows outside 0 to 27, from touches far above or below the bar, are ignored and keep
            // the previous selection.
            if (newIndex >= 0 && newIndex < 28) {
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onLetterChanged(letters[newIndex]);
                }
                selectedIndex = newIndex;
                View textView = popupTitle;
                View imageView = popupIcon;
                // Row 0 shows the icon and the other rows show the title. INVISIBLE keeps the
                // hidden child's layout space, so the measured popup size does not change between
                // the two.
                if (newIndex == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.VISIBLE);
                }
                // Triggers onDraw, which moves the highlight and repositions the popup.
                invalidate();
            }
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();
        int heightPerLetter = height / 28;
        // The small star is the default icon. Its width sets iconX on the next line even when it
        // is swapped for the big star, and both must be BitmapDrawables for the cast further down.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_popup_star);
        float centerX = width / 2.0f;
        float iconX = centerX - (drawable.getIntrinsicWidth() / 2.0f);
        int selected = selectedIndex;
        Context context = this.context;
        PopupWindow popupWindow = this.popupWindow;
        View contentView = popupView;
        int offset = 0;
        // Row 0 has no text baseline, so letterY is set to one row height, and the popup is moved
        // to width*3/2 instead of the 46dp used for letter rows.
        if (selected == 0) {
            letterY = heightPerLetter;
            drawable = getResources().getDrawable(R.drawable.ic_big_star);
            if (popupWindow != null) {
                if (RemoteUtils.isTablet(context)) {
                    popupWindow.update(width * 3 / 2, (int) letterY - (13 * heightPerLetter) + 30, measureWidth(contentView), measureHeight(contentView));
                } else {
                    double screenSize = DisplayUtils.getScreenSize((Activity) context);
                    if (screenSize == 5.0d) {
                        if (compactMode) {
                            popupWindow.update(width * 3 / 2, ((int) letterY - (13 * heightPerLetter)), measureWidth(contentView), measureHeight(contentView));
                        } else {
                            popupWindow.update(width * 3 / 2, (int) letterY - (7 * heightPerLetter) - 20, measureWidth(contentView), measureHeight(contentView));
                        }
                    } else if (compactMode) {
                        if (RemoteUtils.isSamsungDevice()) {
                            popupWindow.update(width * 3 / 2, (((int) letterY - (14 * heightPerLetter)) + 40), measureWidth(contentView), measureHeight(contentView));
                        } else {
                            int popupX = DisplayUtils.dipToPx(46.0f);
                            // offset starts at 0, so this equals the index-based formula of the
                            // compact branch with index 0, which is -height/2.
                            offset -= height / 2;
                            popupWindow.update(popupX, offset + DisplayUtils.dipToPx(45.0f), measureWidth(contentView), measureHeight(contentView));
                        }
                    } else {
                        if (RemoteUtils.isSamsungDevice()) {
                            DisplayUtils.getScreenSize((Activity) context);
                            screenSize = DisplayUtils.getScreenSize((Activity) context);
                            if (screenSize == 5.1d) {
                                popupWindow.update((width) + DisplayUtils.dpToPx(context, 10.0f), (int) letterY - (11 * heightPerLetter) - 16, measureWidth(contentView), measureHeight(contentView));
                            } else {
                                popupWindow.update((width) + DisplayUtils.dpToPx(context, 10.0f), (int) letterY - (12 * heightPerLetter) - 28, measureWidth(contentView), measureHeight(contentView));
                            }
                        } else {
                            screenSize = DisplayUtils.getScreenSize((Activity) context);
                            popupWindow.update((width) + DisplayUtils.dpToPx(context, 10.0f), (int) letterY - (12 * heightPerLetter) - 16, measureWidth(contentView), measureHeight(contentView));
                        }
                    }
                }
            }
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Paint currentPaint = paint;
        // The star is drawn half a row below the top, using the paint as left by the previous
        // reset.
        canvas.drawBitmap(bitmap, iconX, heightPerLetter / 2.0f, currentPaint);
        // The paint is fully configured at the start of each pass because it is reset at the end
        // of the previous pass.
        for (int position = 1; position < 28; position++) {
            currentPaint.setColor(Color.parseColor("#80E1E1E1"));
            currentPaint.setAntiAlias(true);
            currentPaint.setTextSize(DisplayUtils.dipToPx(11.0f));
            if (position == selected) {
                int row = position;
                currentPaint.setColor(Color.parseColor("#FF5267DA"));
                currentPaint.setFakeBoldText(true);
                // Example: for row 3 with 20px rows, letterY = 60 + 20 - 10 = 70, which is 10px
                // above the row's text baseline.
                letterY = heightPerLetter * row + heightPerLetter - 10;
                if (popupWindow != null) {
                    if (RemoteUtils.isTablet(context)) {
                        popupWindow.update(DisplayUtils.dipToPx(46.0f), (int) letterY - (13 * heightPerLetter) + 30, measureWidth(contentView), measureHeight(contentView));
                    } else {
                        double screenSize2 = DisplayUtils.getScreenSize((Activity) context);
                        if (screenSize2 == 5.0d) {
                            if (compactMode) {
                                popupWindow.update(DisplayUtils.dipToPx(46.0f), ((int) letterY - (13 * heightPerLetter)), measureWidth(contentView), measureHeight(contentView));
                            } else {
                                popupWindow.update(DisplayUtils.dipToPx(46.0f), (int) letterY - (7 * heightPerLetter) - 20, measureWidth(contentView), measureHeight(contentView));
                            }
                        } else if (compactMode) {
                            if (RemoteUtils.isSamsungDevice()) {
                                popupWindow.update(DisplayUtils.dipToPx(46.0f), (((int) letterY - (14 * heightPerLetter)) + 40), measureWidth(contentView), measureHeight(contentView));
                            } else {
                                int popupX = DisplayUtils.dipToPx(46.0f);
                                int popupOffset = row * heightPerLetter - (height / 2);
                                popupWindow.update(popupX, popupOffset + DisplayUtils.dipToPx(45.0f), measureWidth(contentView), measureHeight(contentView));
                            }
                        } else if (RemoteUtils.isSamsungDevice()) {
                            DisplayUtils.getScreenSize((Activity) context);
                            screenSize2 = DisplayUtils.getScreenSize((Activity) context);
                            if (screenSize2 == 5.1) {
                                popupWindow.update(DisplayUtils.dipToPx(46.0f), (int) letterY - (11 * heightPerLetter) - 16, measureWidth(contentView), measureHeight(contentView));
                            } else {
                                popupWindow.update(DisplayUtils.dipToPx(46.0f), (int) letterY - (12 * heightPerLetter) - 28, measureWidth(contentView), measureHeight(contentView));
                            }
                        } else {
                            screenSize2 = DisplayUtils.getScreenSize((Activity) context);
                            popupWindow.update(DisplayUtils.dipToPx(46.0f), (int) letterY - (12 * heightPerLetter) - 16, measureWidth(contentView), measureHeight(contentView));
                        }
                    }
                }
            }
            String letter = letters[position];
            float halfWidth = paint.measureText(letters[position]) / 2;
            // Centres each label horizontally using its measured width at the current text size.
            // The baseline sits at the bottom of its row: (position + 1) row heights.
            canvas.drawText(letter, centerX - halfWidth, heightPerLetter * position + heightPerLetter, currentPaint);
            // Clears the highlight colour and bold style so they do not carry over to the next
            // row.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(LetterChangeListener letterListener) {
        this.letterListener = letterListener;
    }
}
