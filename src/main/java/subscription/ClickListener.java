/*
 * kind is fixed per listener, one listener per button, and any kind other than 0 takes the
 * purchase path.
 */
package subscription;

import android.app.Activity;
import android.view.View;

import app.messaging.MvpPresenter;

import billing.pay.PurchaseFlowCoroutine;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.mvp.base.MvpBaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks of the subscribe screen. Kind 0 (close) leaves the way back does, through the
 * interstitial gate; kind 1 (continue) starts the purchase of the weekly plan.
 */
public final class ClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public ClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        // The casts need an MvpBaseActivity whose presenter is an MvpPresenter. The purchase
        // coroutine then starts in the presenter's scope, and onClick returns without waiting for
        // it. The two ids are read by fixed position, 2 and 0, on each click.
        MvpPresenter presenter = (MvpPresenter) ((MvpBaseActivity) activity).presenter;
        // The purchase runs through the billing; its result comes back to onActivityResult.
        BuildersKt.launch(presenter.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseFlowCoroutine(activity, (String) MyApplication.premiumProductIds.get(2), "subs", null,
                        (String) MyApplication.weeklyProductIds.get(0), 0, null, null));
    }
}
