/*
 * Handles the outcome of a UMP consent-info update. On failure, startup goes straight on to
 * AdsManager.initializeSafely. On success, UMP loads and shows the consent form when one is
 * required. A ConsentDismissListener then continues startup the same way once the form is
 * dismissed or turns out to be unneeded.
 */
package ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.callbacks2.CallbackRouter;
import app.lifecycle.BaseApplication;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener
{
    public final AdsManager owner;
    public final Activity activity;
    public final CallbackRouter callback;

    public ConsentUpdateListener(final AdsManager owner, final Activity activity, final CallbackRouter callback)
    {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onConsentInfoUpdateFailure(FormError formError)
    {
        BaseApplication context2 = this.owner.application;
        this.owner.initializeSafely(context2, this.activity, this.callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess()
    {
        final AdsManager owner = this.owner;
        owner.getClass();
        final CallbackRouter router = this.callback;
        final Activity activity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(owner, activity, router));
    }

}
