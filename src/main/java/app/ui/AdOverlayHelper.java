/*
 * Holds a weakly referenced container view and handles clicks on a house ad. attachView makes a
 * given view the container's only child. handleAdClick opens the ad's link, or for app ads with a
 * Play Store details link, launches the installed app or falls back to the store listing. release
 * cancels the timer and drops the container and items, so isViewAttached returns false afterwards.
 */
package app.ui;

import app.billing.check.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdOverlayHelper {
    /**
     * Weak so the helper does not keep the view hierarchy alive; the reads of get() shown here are
     * guarded by isViewAttached.
     */
    public WeakReference container;
    public HouseAdItem adData;
    public List items;
    public boolean shown;
    public Timer timer;
    public int retryCount;

    public final boolean isViewAttached() {
        WeakReference containerRef = this.container;
        return containerRef != null && containerRef.get() != null;
    }

    public final void attachView(ViewGroup container, View v, ViewGroup.LayoutParams params) {
        synchronized (this) {
            // An Android view may have only one parent, so it is detached from any old parent
            // before being added.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.removeAllViews();
            if (container.indexOfChild(v) == -1) {
                // Null params leave addView to use the container's default layout params.
                if (params != null) {
                    container.addView(v, params);
                } else {
                    container.addView(v);
                }
            }
        }
    }

    public final void handleAdClick(HouseAdItem brandTestHandler) {
        if (isViewAttached() && brandTestHandler != null) {
            Context context = ((ViewGroup) this.container.get()).getContext();

            // An empty or null url ends the click with no navigation and no AdManager access.
            if (TextUtils.isEmpty(brandTestHandler.url)) {
                return;
            }

            if (brandTestHandler.isApp) {
                String url = brandTestHandler.url;
                String referrer = brandTestHandler.referrer;
                String packageName = "";

                // package id taken from a Play Store link
                if (!TextUtils.isEmpty(url)) {
                    // The lookbehind keeps only the id, stopping at the first character that is
                    // not a letter, digit, dot or underscore. For example, "id=abc.def_1&hl=en"
                    // yields abc.def_1.
                    Matcher matcher = Pattern.compile("(?<=\\bhttps://play.google.com/store/apps/details\\?id=)[0-9a-zA-Z._]+").matcher(url);
                    if (matcher.find()) {
                        try {
                            packageName = matcher.group();
                        } catch (Exception e) {
                        }
                    }
                }

                if (TextUtils.isEmpty(packageName)) {
                    AppUtils.openLink(context, brandTestHandler.url, brandTestHandler.referrer);
                } else {
                    // This path requires the container's context to wrap an Activity, because the
                    // lookup result is used directly.
                    Activity activity = findActivity(context);

                    boolean launched = false;
                    try {
                        // An uninstalled package throws NameNotFoundException here. That case,
                        // like any exception from the launch attempt, leaves launched false and
                        // leads to the store fallback.
                        activity.getPackageManager().getPackageInfo(packageName, 0);
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        try {
                            activity.startActivity(launchIntent);
                            launched = true;
                        } catch (Exception e) {
                            launched = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        launched = false;
                    }

                    if (!launched) {
                        AppUtils.openAppStoreWithReferrer(activity, packageName, referrer);
                    }
                }
            } else {
                AppUtils.openLink(context, brandTestHandler.url, brandTestHandler.referrer);
            }

            // Reached after every navigation path: link, app launch or store fallback.
            AdManager adManager = AdManager.instance;
            if (adManager.getCurrentAd() != null) {
                adManager.getCurrentAd().getClass();
            }
        }
    }

    public final void release() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.items = null;
        this.container = null;
    }

    /**
     * Walks the children from last to first so each removal does not shift the indices still to be
     * visited. Only children whose tag is the Integer 2024 are removed.
     */
    public static void removeTaggedViews(ViewGroup container) {
        if (container != null && container.getChildCount() > 0) {
            int childCount = container.getChildCount();
            for (int i = childCount - 1; i >= 0; i--) {
                View child = container.getChildAt(i);
                if (child != null && child.getTag() instanceof Integer && child.getTag().equals(2024)) {
                    container.removeView(child);
                }
            }
        }
    }

    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            // Unwraps ContextWrapper layers recursively until an Activity is found. A chain ending
            // in a context that is neither wrapper nor Activity returns null.
            return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }
}
