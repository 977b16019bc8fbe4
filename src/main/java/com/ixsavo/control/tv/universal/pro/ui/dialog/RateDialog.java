package com.ixsavo.control.tv.universal.pro.ui.dialog;

import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;

import utils.DisplayUtils;

import app.messaging2.MessageHandler;

import app.dialogs.SelectionCallback;

import app.remote.keys.ScaleTouchListener;

public class RateDialog extends InputFieldView {
    /**
     * Receives the delayed codes 1 to 5 sent from onViewClicked.
     */
    public final MessageHandler handler = new MessageHandler(this, 1);
    public final SelectionCallback callback;
    /**
     * Fixed order: 0 close, 1 great, 2 good, 3 ok, 4 bad, 5 later; onViewClicked indexes into the
     * array by these positions.
     */
    public final View[] rateViews;
    /**
     * Points at the most recently constructed dialog until dismiss runs.
     */
    public static RateDialog instance;

    public RateDialog(final AlertDialogBuilder builder, final SelectionCallback callback) {
        super(builder);
        ButterKnife.bind(this, holder.rootView);
        final Window window = this.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // On a 1080-pixel-wide screen this gives a width of 840.
        attributes.width = (int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.7777778f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
        this.rateViews = new View[]{this.contentView.findViewById(R.id.img_yes), this.contentView.findViewById(R.id.layout_great), this.contentView.findViewById(R.id.layout_good), this.contentView.findViewById(R.id.layout_ok), this.contentView.findViewById(R.id.layout_bad), this.contentView.findViewById(R.id.layout_later)};
        ScaleTouchListener.attachScaleEffect(this.rateViews);
        instance = this;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clears instance even when it refers to a different dialog.
        if (instance != null) {
            instance = null;
        }
    }

    @OnClick({R.id.img_yes, R.id.layout_later, R.id.layout_bad, R.id.layout_ok, R.id.layout_good, R.id.layout_great})
    public void onViewClicked(View view) {
        View[] rateViews = this.rateViews;
        // Every option is made unclickable first, so only one tap per dialog is acted on.
        for (View childView : rateViews) {
            childView.setClickable(false);
        }
        switch (view.getId()) {
            case R.id.layout_bad:
                // Bad fills indexes 1 to 4, outlines later, then sends code 4.
                rateViews[1].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[2].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[3].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[4].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[5].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                this.handler.sendEmptyMessageDelayed(4, 500);
                return;
            case R.id.img_yes:
                SelectionCallback selectionCallback = this.callback;
                if (selectionCallback != null) {
                    // Close runs the callback, if there is one, before dismissing.
                    selectionCallback.onAction();
                }
                // Calls the parent dismiss directly, skipping the override above, so instance
                // stays set on this path.
                super.dismiss();
                return;
            case R.id.layout_great:
                // Great fills only index 1, outlines the rest and sends code 1.
                rateViews[1].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[2].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                rateViews[3].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                rateViews[4].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                rateViews[5].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                this.handler.sendEmptyMessageDelayed(1, 500);
                return;
            case R.id.layout_good:
                // Good fills indexes 1 and 2, outlines 3 to 5 and sends code 2.
                rateViews[1].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[2].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[3].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                rateViews[4].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                rateViews[5].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                this.handler.sendEmptyMessageDelayed(2, 500);
                return;
            case R.id.layout_later:
                // Fills indexes 1 to 5 and sends code 5 once, when the loop reaches the last
                // index.
                for (int i = 1; i < this.rateViews.length; i++) {
                    this.rateViews[i].setBackgroundResource(R.drawable.shape_corner_yellow);
                    if (i == this.rateViews.length - 1) {
                        this.handler.sendEmptyMessageDelayed(5, 500);
                    }
                }
                return;
            case R.id.layout_ok:
                // Ok fills indexes 1 to 3, outlines 4 and 5 and sends code 3.
                rateViews[1].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[2].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[3].setBackgroundResource(R.drawable.shape_corner_yellow);
                rateViews[4].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                rateViews[5].setBackgroundResource(R.drawable.shape_corner_yellow_stroke);
                this.handler.sendEmptyMessageDelayed(3, 500);
                return;
            default:
                return;
        }
    }
}
