/*
 * Listens to activity lifecycle callbacks in one of three roles chosen by kind. Role 0 and the
 * default role keep weak references on the tracked controller or holder. One reference points to
 * the activity most recently started or resumed, the other to the one most recently created. Both
 * are cleared when that same activity is destroyed, and retry state is reset once the application
 * counts no created activities. Role 1 keeps a weak set of launch intents so each new intent is
 * handed once to notification analytics logging in a(), and an intent is dropped when its activity
 * finishes.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import ads.BaseAdController;

import ads2.AdsManager;
import ads2.AdsSdk;

import app.callbacks.DispatchRunnable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.messaging.MessagingAnalytics;

import holder.DialogHolder;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	// 0: tracks an AdController, 1: tracks seen notification intents, otherwise: tracks a DialogHolder.
	public final int kind;
	/**
	 * Its runtime type must match kind, since each callback casts it without checking.
	 */
	public final Object target;

	public ActivityTracker(BaseAdController adController, int i) {
		this.kind = i;
		this.target = adController;
	}

	/**
	 * Logs a notification-open event only when the intent's analytics bundle has "google.c.a.e"
	 * equal to "1"; a missing or unreadable extras bundle means nothing is logged.
	 */
	public static void a(Intent intent) {
		boolean z;
		Bundle bundle = null;
		// A RuntimeException while reading extras leaves bundle null, which disables all logging
		// below.
		try {
			Bundle extras = intent.getExtras();
			if (extras != null) {
				bundle = extras.getBundle("gcm.n.analytics_data");
			}
		} catch (RuntimeException unused) {
		}
		if (bundle == null) {
			z = false;
		} else {
			z = "1".equals(bundle.getString("google.c.a.e"));
		}
		if (z) {
			if (bundle != null) {
				String str = "fcm";
				// Campaign attribution runs only when "google.c.a.tc" is "1" and an
				// AnalyticsConnector component is registered. The connector sets the "_ln" user
				// property only if the origin is not blocked and the property is allowed.
				if ("1".equals(bundle.getString("google.c.a.tc"))) {
					FirebaseApp instance = FirebaseApp.getInstance();
					AnalyticsConnector bridge = instance.get(AnalyticsConnector.class);
					if (bridge != null) {
						String string = bundle.getString("google.c.a.c_id");
						bridge.setUserProperty(str, "_ln", string);
						Bundle bundle2 = new Bundle();
						bundle2.putString("source", "Firebase");
						bundle2.putString("medium", "notification");
						bundle2.putString("campaign", string);
						bridge.logEvent(str, "_cmp", bundle2);
					}
				}
			}
			// The "_no" event is logged whenever the "google.c.a.e" flag is set, whether or not
			// campaign attribution ran above.
			MessagingAnalytics.logToScion("_no", bundle);
		}
	}

	private final void noopCreate(Activity activity, Bundle bundle) {
	}

	private final void noopDestroy(Activity activity) {
	}

	private final void noopPause(Activity activity) {
	}

	private final void noopResume(Activity activity, Bundle bundle) {
	}

	private final void noopSaveState(Activity activity, Bundle bundle) {
	}

	private final void noopStart(Activity activity) {
	}

	private final void noopStop(Activity activity) {
	}

	public final void onActivityCreated(Activity activity, Bundle bundle) {
		switch (this.kind) {
			case 0:
				AdController adController = (AdController) this.target;
				String unused = adController.tag;
				activity.getClass().toString();
				// Kept separate from currentActivity so onActivityDestroyed can clear each
				// reference independently.
				adController.createdActivity = new WeakReference(activity);
				return;
			case 1:
				Intent intent = activity.getIntent();
				// Set.add returns false for an intent already in the set, so an intent is logged
				// at most once while it remains there; a null intent is ignored.
				if (intent != null && ((Set) this.target).add(intent)) {
					// On API 25 and lower, logging is posted to the main looper through
					// DispatchRunnable instead of running inline.
					if (Build.VERSION.SDK_INT <= 25) {
						new Handler(Looper.getMainLooper()).post(new DispatchRunnable(13, this, intent));
						return;
					} else {
						a(intent);
						return;
					}
				} else {
					return;
				}
			default:
				DialogHolder dialogHolder = (DialogHolder) this.target;
				String unused2 = dialogHolder.tag;
				activity.getClass().toString();
				dialogHolder.createdActivity = new WeakReference(activity);
				return;
		}
	}

	public final void onActivityDestroyed(Activity activity) {
		switch (this.kind) {
			case 0:
				AdController adController = (AdController) this.target;
				String unused = adController.tag;
				activity.getClass().toString();
				Reference reference = adController.currentActivity;
				// Each reference is cleared only when it still points at the destroyed activity,
				// so a newer activity recorded since then is kept.
				if (reference != null && reference.get() == activity) {
					adController.currentActivity = null;
				}
				Reference reference2 = adController.createdActivity;
				if (reference2 != null && reference2.get() == activity) {
					adController.createdActivity = null;
				}
				// Once no created activities are counted, the controller is marked inactive and
				// its retry schedule restarts: with retryCount 1 and lastRetryTime 0,
				// StartupRunnable's next retry is due at 0 + 1 * 30000 ms, which has already
				// passed, so it runs at once.
				if (AdsManager.INSTANCE.application.createdCount <= 0) {
					adController.active.set(false);
					adController.retryCount = 1;
					adController.lastRetryTime = 0;
					return;
				}
				return;
			case 1:
				return;
			default:
				DialogHolder dialogHolder = (DialogHolder) this.target;
				String unused2 = dialogHolder.tag;
				activity.getClass().toString();
				Reference reference3 = dialogHolder.currentActivity;
				if (reference3 != null && reference3.get() == activity) {
					dialogHolder.currentActivity = null;
				}
				Reference reference4 = dialogHolder.createdActivity;
				if (reference4 != null && reference4.get() == activity) {
					dialogHolder.createdActivity = null;
				}
				// Same reset as role 0, but the created-activity count is read from AdsSdk instead
				// of AdsManager.
				if (AdsSdk.INSTANCE.application.createdCount <= 0) {
					dialogHolder.active.set(false);
					dialogHolder.retryCount = 1;
					dialogHolder.lastRetryTime = 0;
					return;
				}
				return;
		}
	}

	public final void onActivityPaused(Activity activity) {
		switch (this.kind) {
			case 0:
				String unused = ((AdController) this.target).tag;
				activity.getClass().toString();
				return;
			case 1:
				// The intent leaves the set only when the activity is finishing, so a pause that
				// keeps the activity alive does not let it be logged again.
				if (activity.isFinishing()) {
					((Set) this.target).remove(activity.getIntent());
					return;
				}
				return;
			default:
				String unused2 = ((DialogHolder) this.target).tag;
				activity.getClass().toString();
				return;
		}
	}

	public final void onActivityResumed(Activity activity) {
		switch (this.kind) {
			case 0:
				AdController adController = (AdController) this.target;
				String unused = adController.tag;
				activity.getClass().toString();
				// Both started and resumed overwrite currentActivity, so it follows whichever
				// activity most recently came to the foreground.
				adController.currentActivity = new WeakReference(activity);
				return;
			case 1:
				return;
			default:
				DialogHolder dialogHolder = (DialogHolder) this.target;
				String unused2 = dialogHolder.tag;
				activity.getClass().toString();
				dialogHolder.currentActivity = new WeakReference(activity);
				return;
		}
	}

	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	public final void onActivityStarted(Activity activity) {
		switch (this.kind) {
			case 0:
				AdController adController = (AdController) this.target;
				String unused = adController.tag;
				activity.getClass().toString();
				adController.currentActivity = new WeakReference(activity);
				return;
			case 1:
				return;
			default:
				DialogHolder dialogHolder = (DialogHolder) this.target;
				String unused2 = dialogHolder.tag;
				activity.getClass().toString();
				dialogHolder.currentActivity = new WeakReference(activity);
				return;
		}
	}

	public final void onActivityStopped(Activity activity) {
		switch (this.kind) {
			case 0:
				String unused = ((AdController) this.target).tag;
				activity.getClass().toString();
				return;
			case 1:
				return;
			default:
				String unused2 = ((DialogHolder) this.target).tag;
				activity.getClass().toString();
				return;
		}
	}

	/**
	 * Role 1: the set is backed by a WeakHashMap, so intents no longer referenced elsewhere drop
	 * out without being removed here.
	 */
	public ActivityTracker() {
		this.kind = 1;
		this.target = Collections.newSetFromMap(new WeakHashMap());
	}
}
