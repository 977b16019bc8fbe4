/*
 * Packs a deferred call into one Runnable: the constructor stores an integer selector and up to
 * five untyped objects, and run() casts them to the types that selector expects and passes them to
 * a single call. Kind 0 closes an app-open loading dialog, then shows the ad or reports failure.
 * Kind 2 runs a traced block and publishes its outcome. The other kinds hand the stored objects
 * unchanged to static methods or managers. Each kind must be paired with objects of the matching
 * types, because the casts are only checked when run() executes.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import app.ads2.AdCallback;
import ads.banner.BannerHandle;
import ads.banner.BannerManager;
import app.ads.bridge.ForwardingAdListener;
import app.callbacks.LayoutDispatcher;
import completion.CompletionListener;
import discovery.DiscoveryManager;
import discovery.ResponseDispatcher;
import imaging.ImageTargetHolder;
import app.misc.MultiCallback;
import results.ResultHandler;
import targets.DispatchTarget;
import kotlin.jvm.functions.Function0;
import appopen.AppOpenAdConfig;
import appopenads.AppOpenAdLoader;

import com.applovin.impl.a1_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.w2_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.a2_2;
import com.inmobi.media.b2_2;
import com.unity3d.services.banners.BannerView;

import java.lang.ref.WeakReference;

public final class ActionRunnable implements Runnable {
	// Selects which deferred call run() performs.
	public final int kind;
	/**
	 * Receiver of the call; arg1 to arg4 are its arguments in order, each cast only inside run().
	 */
	public final Object target;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;

	/**
	 * Argument order is target, arg1 to arg4, then kind last; nothing is validated here, so a
	 * wrong type surfaces as a ClassCastException only when run() executes.
	 */
	public ActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
		this.kind = i;
		this.target = obj;
		this.arg1 = obj2;
		this.arg2 = obj3;
		this.arg3 = obj4;
		this.arg4 = obj5;
	}

	public final void run() {
		switch (kind) {
			case 0:
				AppOpenAdConfig dialogWrapper = (AppOpenAdConfig) this.arg1;
				AppOpenAdLoader adController = (AppOpenAdLoader) this.target;
				adController.getClass();
				// Any exception while closing the dialog is printed and swallowed, so the
				// show-or-fail step below still runs.
				try {
					Dialog dialog = dialogWrapper.loadingDialog;
					Context context = dialog.getContext();
					if (dialog.isShowing()) {
						// A dialog whose context is missing or restricted is not dismissed; it
						// stays showing but can then be cancelled by back or an outside touch.
						if (context == null || context.isRestricted()) {
							dialog.setCancelable(true);
							dialog.setCanceledOnTouchOutside(true);
						} else {
							dialog.dismiss();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				WeakReference weakReference = (WeakReference) this.arg2;
				// The activity is held weakly; if it has been collected since this call was
				// queued, the ad is not shown and the optional callback receives false instead.
				if (weakReference.get() != null) {
					adController.showAd((Activity) weakReference.get(), dialogWrapper, (ForwardingAdListener) this.arg3);
					return;
				}
				MultiCallback multiCallback = (MultiCallback) this.arg4;
				if (multiCallback != null) {
					multiCallback.setAdResult(false);
					return;
				}
				return;
			case 1:
				ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.arg3;
				LayoutDispatcher layoutDispatcher = (LayoutDispatcher) this.arg4;
				a1_2.i((a1_2) this.target, (View) this.arg1, (FrameLayout) this.arg2, viewTreeObserver, layoutDispatcher);
				return;
			case 2:
				MutableLiveData mutableLiveData = (MutableLiveData) this.arg3;
				CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg4;
				runOperation((Tracer) this.target, (String) this.arg1, (Function0) this.arg2, mutableLiveData, completer);
				return;
			case 3:
				MediationServiceImpl.c((MediationServiceImpl) this.target, (w2_2) this.arg1, (com.applovin.impl.mediation.g_2) this.arg2, (Activity) this.arg3, (com.applovin.impl.mediation.ads.a_2.a_3) this.arg4);
				return;
			case 4:
				BannerManager bannerManager = (BannerManager) this.target;
				bannerManager.getClass();
				BannerHandle bannerHandle = (BannerHandle) this.arg1;
				bannerHandle.getClass();
				System.currentTimeMillis();
				String str = (String) this.arg2;
				// The callback is looked up twice by the same key; onAdLoaded fires only when one
				// is registered, but the banner is attached either way.
				if (bannerManager.getCallback(str) != null) {
					((AdCallback) bannerManager.getCallback(str)).onAdLoaded(bannerHandle);
				}
				bannerManager.attachBanner((ViewGroup) this.arg3, (BannerView) this.arg4);
				return;
			case 5:
				ResponseDispatcher.deliver((DiscoveryManager) this.target, (ImageTargetHolder) this.arg1, (DispatchTarget) this.arg2, (ResultHandler) this.arg3, (CompletionListener) this.arg4);
				return;
			default:
				a2_2.a((a2_2) this.target, (V1_2) this.arg1, (Handler) this.arg2, (b2_2) this.arg3, (WebView) this.arg4);
				return;
		}
	}

	/**
	 * The body of WorkManager's launchOperation (private in the library): runs the block inside a
	 * trace section named label, then reports SUCCESS, or FAILURE with the throwable, to both the
	 * live data and the completer.
	 */
	private static void runOperation(Tracer tracer, String label, Function0 block, MutableLiveData liveData, CallbackToFutureAdapter.Completer completer) {
		// Tracing state is read once, so beginSection and endSection stay paired even if tracing
		// is switched while the block runs.
		boolean enabled = tracer.isEnabled();
		try {
			if (enabled) {
				tracer.beginSection(label);
			}
			// Catching Throwable turns errors as well as exceptions into a FAILURE state instead
			// of letting them escape the runnable.
			try {
				block.invoke();
				// The live data is posted before the completer is set, and both receive the same
				// outcome.
				liveData.postValue(Operation.SUCCESS);
				completer.set(Operation.SUCCESS);
			} catch (Throwable t) {
				liveData.postValue(new Operation.State.FAILURE(t));
				completer.setException(t);
			}
		} finally {
			// This runs in finally, so the trace section closes even if posting or completing
			// throws.
			if (enabled) {
				tracer.endSection();
			}
		}
	}
}
