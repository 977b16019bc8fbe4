/*
 * Contract for showing an ad in an activity's view group, reporting through an AdCallback, plus
 * view-tracking events.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import app.adview.ViewTracker;
import app.billing.TaggedHolder;

public interface ActivityAdLoader extends ViewTracker {
    void showAd(Activity activity, ViewGroup viewGroup, TaggedHolder taggedHolder, String str, AdCallback adCallback);
}
