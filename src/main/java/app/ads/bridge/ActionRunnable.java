/*
 * Packs one deferred call into a Runnable: the int type picks which static call or local helper
 * run() makes, and the two Object fields and the boolean are cast to that target's parameter types
 * only when it runs. ForwardingAdListener posts types 0 and 6 through TaskExecutor after a dialog
 * delay, and both end in dismissAndNotify. A type paired with the wrong field contents surfaces as
 * a ClassCastException inside run(), not at construction.
 */
package app.ads.bridge;

import ads.adapter.AdCallback;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.d0;
import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.L6_2;
import com.inmobi.media.N4;
import com.inmobi.media.N6;
import com.inmobi.media.h2_2;

import app.ads.AdManager;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 7, for example 8 or -1, falls to the
     * default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The three constructors differ only in where the boolean sits among the parameters, which is
     * what picks the overload; each stores the same four fields and takes the type last.
     */
    public ActionRunnable(Object first, Object second, boolean flag, int mode) {
        this.type = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public ActionRunnable(boolean isIronSource, Object appLovinAdImpl, Object adView, int i) {
        this.type = i;
        this.flag = isIronSource;
        this.first = appLovinAdImpl;
        this.second = adView;
    }

    public ActionRunnable(Object handler, boolean delayed, Object adQueueItem, int i) {
        this.type = i;
        this.first = handler;
        this.flag = delayed;
        this.second = adQueueItem;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // Types 0 and 6 run the same helper; ForwardingAdListener posts 0 from its kind 0
                // branch and 6 from its default branch.
                dismissAndNotify((AdManager) first, second, flag);
                break;
            case 1: {
                d0 target = (d0) this.first;
                boolean seekToZero = this.flag;
                Runnable cb = (Runnable) this.second;
                d0.a(target, seekToZero, cb);
                break;
            }
            case 2: {
                boolean reverse = this.flag;
                MaxAdRevenueListener listener = (MaxAdRevenueListener) this.first;
                MaxAd ad = (MaxAd) this.second;
                l2_2.A(reverse, listener, ad);
                break;
            }
            case 3: {
                boolean reverse = this.flag;
                MaxAdRequestListener listener = (MaxAdRequestListener) this.first;
                String adUnitId = (String) this.second;
                l2_2.H(reverse, listener, adUnitId);
                break;
            }
            case 4:
                // WorkManager's own job (tell the Processor's execution listeners); it is private there.
                try {
                    java.lang.reflect.Method onExecuted = Processor.class.getDeclaredMethod("lambda$runOnExecuted$2", WorkGenerationalId.class, boolean.class);
                    onExecuted.setAccessible(true);
                    // first is the Processor instance the private method is called on; any
                    // reflective failure, such as the method not being found, is rethrown
                    // unchecked as IllegalStateException.
                    onExecuted.invoke(first, second, flag);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case 5:
                Context context = (Context) this.first;
                TaskCompletionSource<Void> task = (TaskCompletionSource<Void>) this.second;
                try {
                    // If the binder caller's uid is not this app's own, nothing is written, but
                    // the finally block below still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        context.getPackageName();
                        return;
                    }
                    Context appContext = context.getApplicationContext();
                    if (appContext == null) {
                        appContext = context;
                    }
                    SharedPreferences.Editor editor = appContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // true hands notification delegation to the named package; false removes it
                    // only when that package is the current delegate, so a delegate set to any
                    // other package is left in place.
                    if (flag) {
                        notificationManager.setNotificationDelegate("com.google.android.gms");
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        notificationManager.setNotificationDelegate(null);
                    }
                } finally {
                    // Runs on every exit, including the early return and any exception, so
                    // anything waiting on the task is released with a null result; trySetResult
                    // does nothing if the task is already complete.
                    task.trySetResult(null);
                }
                break;
            case 6:
                dismissAndNotify((AdManager) first, second, flag);
                break;
            case 7:
                L6_2.a((L6_2) first, (N6) second, flag);
                break;
            default:
                h2_2.c((String) first, flag, (N4) second);
                break;
        }
    }

    /**
     * Dialog errors are swallowed, so onAdFinished is always delivered with the given result.
     */
    private static void dismissAndNotify(AdManager adCache, Object callback, boolean success) {
        // A null loadingDialog makes getContext throw, and the catch absorbs that too.
        try {
            Dialog d = adCache.loadingDialog;
            Context context = d.getContext();
            if (d.isShowing()) {
                if (context != null && !context.isRestricted()) {
                    d.dismiss();
                } else {
                    d.setCancelable(true);
                    d.setCanceledOnTouchOutside(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast and call sit outside the try, so a callback that is null or not an AdCallback
        // throws to the caller instead of being swallowed.
        AdCallback cb = (AdCallback) callback;
        cb.onAdFinished(success);
    }
}
