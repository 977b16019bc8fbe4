/*
 * A ClickableSpan inside the terms text; a click sends a view intent for the subscription page to
 * whatever app handles it.
 */
package subscription;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The link in the subscription terms: opens the store's subscription page, where a plan is cancelled. */
public final class LinkSpan extends ClickableSpan {
    private final Activity activity;

    public LinkSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
