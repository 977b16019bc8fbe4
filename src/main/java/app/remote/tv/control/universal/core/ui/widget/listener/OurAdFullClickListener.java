/*
 * Click handler that reads the card's packageName at click time, so a card rebound to another app
 * opens that app's page.
 */
package app.remote.tv.control.universal.core.ui.widget.listener;

import android.app.Activity;
import android.view.View;

import app.billing.check.AppUtils;

import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdFullView;

/**
 * Opens the store page of the sister app shown on the card (its packageName). The card's context
 * must be an Activity.
 */
public final class OurAdFullClickListener implements View.OnClickListener {
    public final OurAdFullView view;

    public OurAdFullClickListener(OurAdFullView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException when the view's context is not itself an Activity,
        // such as a wrapped context.
        AppUtils.openAppStore((Activity) this.view.getContext(), this.view.packageName);
    }
}
