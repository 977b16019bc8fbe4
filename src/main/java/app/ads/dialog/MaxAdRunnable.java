/*
 * Another selector-driven Runnable for deferred calls, this one carrying a boolean flag besides
 * three objects. Kind 0 closes an app-open loading dialog, clears the loader's showing state and
 * reports the flag to an optional MultiCallback. Kinds 1 to 8 forward the flag and objects to
 * static methods, and any other kind, as set by the ResultReporter constructor, reports a payload.
 * The constructors that take an explicit kind differ only in where the boolean sits in the
 * parameter list.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;

import app.ads.bridge.ForwardingAdListener;
import connection.ResultReporter;
import adcore.DialogAdConfig;
import app.misc.MultiCallback;
import app.event.Payload;
import appopen.AppOpenAdConfig;
import appopenads.AppOpenAdLoader;

import com.applovin.impl.l1_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.k8_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.v8_2;

import java.util.Map;

public final class MaxAdRunnable implements Runnable {
	// Selects which deferred call run() performs.
	public final int kind;
	public final Object target;
	public final Object arg1;
	public final Object arg2;
	public final boolean flag;

	/**
	 * Fixes kind at 8, storing source, request and callback as target, arg1 and arg2.
	 */
	public MaxAdRunnable(m8_2 source, boolean z, k8_2 request, v8_2 callback) {
		this.kind = 8;
		this.target = source;
		this.flag = z;
		this.arg1 = request;
		this.arg2 = callback;
	}

	public final void run() {
		switch (kind) {
			case 0:
				DialogAdConfig dialogHolderBase = (AppOpenAdConfig) this.arg1;
				ForwardingAdListener forwardingAdListener = (ForwardingAdListener) this.target;
				forwardingAdListener.getClass();
				// Failures while closing the dialog are printed and ignored, so the showing flag
				// is still cleared and the result still reported.
				try {
					Dialog dialog = dialogHolderBase.loadingDialog;
					Context context = dialog.getContext();
					if (dialog.isShowing()) {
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
				((AppOpenAdLoader) forwardingAdListener.owner).showing = false;
				// By this point the loader's showing flag has been cleared whether or not the
				// dialog was dismissed; flag becomes the ad result, and with no callback the
				// outcome is dropped.
				MultiCallback multiCallback = (MultiCallback) this.arg2;
				if (multiCallback != null) {
					multiCallback.setAdResult(this.flag);
					return;
				}
				return;
			case 1:
				l2_2.i(this.flag, (MaxAdListener) this.target, (String) this.arg1, (MaxError) this.arg2);
				return;
			case 2:
				l2_2.J(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.arg1, (MaxAd) this.arg2);
				return;
			case 3:
				l2_2.y(this.flag, (MaxAdListener) this.target, (MaxAd) this.arg1, (MaxReward) this.arg2);
				return;
			case 4:
				l2_2.m(this.flag, (MaxNativeAdListener) this.target, (String) this.arg1, (MaxError) this.arg2);
				return;
			case 5:
				l2_2.v(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.arg1, (MaxAd) this.arg2);
				return;
			case 6:
				l2_2.l(this.flag, (MaxAdListener) this.target, (MaxAd) this.arg1, (MaxError) this.arg2);
				return;
			case 7:
				EventServiceImpl.a((EventServiceImpl) this.target, (l1_2) this.arg1, (Map) this.arg2, this.flag);
				return;
			case 8:
				k8_2.a((m8_2) this.target, this.flag, (k8_2) this.arg1, (v8_2) this.arg2);
				return;
			default:
				ResultReporter.report((ResultReporter) this.target, (Payload) this.arg1, this.flag, (String) this.arg2);
				return;
		}
	}

	public MaxAdRunnable(Object obj, Object obj2, Object obj3, boolean z, int i) {
		this.kind = i;
		this.target = obj;
		this.arg1 = obj2;
		this.arg2 = obj3;
		this.flag = z;
	}

	/**
	 * Fixes kind at 9, which run() handles in its default branch.
	 */
	public MaxAdRunnable(ResultReporter reporter, Payload payload, boolean z, String str) {
		this.kind = 9;
		this.target = reporter;
		this.arg1 = payload;
		this.flag = z;
		this.arg2 = str;
	}

	/**
	 * Same fields as the previous constructor; only the boolean comes first.
	 */
	public MaxAdRunnable(boolean z, Object obj, Object obj2, Object obj3, int i) {
		this.kind = i;
		this.target = obj;
		this.arg1 = obj2;
		this.arg2 = obj3;
		this.flag = z;
	}
}
