/*
 * UMP consent-form dismissal callback that resumes ad startup. Whether the form closed normally or
 * with a FormError, it calls AdsManager.initializeSafely with the owner's application, the
 * activity and the router. ConsentUpdateListener creates it when asking UMP to show the form if
 * required.
 */
package ads2;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.callbacks2.CallbackRouter;
import app.lifecycle.BaseApplication;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
    public final AdsManager owner;
    public final Activity activity;
    public final CallbackRouter callback;

    public ConsentDismissListener(AdsManager owner, Activity activity, CallbackRouter callback)
    {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError)
    {
        AdsManager ownerInstance = owner;
        BaseApplication context = ownerInstance.application;
        ownerInstance.initializeSafely(context, activity, callback);
    }

}
