/*
 * Wraps an activity and a kind as a Runnable; run asks the User Messaging Platform to load the
 * consent form and show it over that activity only if consent is still required.
 */
package actions;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Posted by AdsManager.initializeSdk (kind 1) to ask for the user's ad consent over the activity.
 * The consent form closes at once when none is required; nothing waits on it.
 */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null or finishing activity can no longer host the form, so the request is dropped.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
            }
        });
    }
}
