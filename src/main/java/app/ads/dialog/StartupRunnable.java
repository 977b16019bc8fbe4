/*
 * Three scheduled tasks on a shared AdController, chosen by kind and driven by the global
 * AdsManager config. Kind 0 prepares and loads the first ad. Kind 1 refreshes or retries loading
 * while activities are running. The default kind decides at launch whether to show an ad through a
 * dialog or let the config's fallback proceed, and every launch path except the show branch clears
 * launchPending.
 */
package app.ads.dialog;

import android.app.Activity;

import ads2.AdsManager;

import app.remote.keys.ThreadUtils;

import wrapper.DialogWrapper;

public final class StartupRunnable implements Runnable {
	public final int kind;
	public final AdController controller;

	public StartupRunnable(AdController adController, int i) {
		this.kind = i;
		this.controller = adController;
	}

	public final void run() {
		switch (this.kind) {
			case 0:
				AdController adController = this.controller;
				adController.getClass();
				AdsManager adsManager = AdsManager.INSTANCE;
				// Nothing is prepared or loaded when the settings value read with key 1 is 0.
				if (adsManager.getConfig().settings.getInt(1) != 0) {
					adController.getClass();
					adController.prepare(adsManager.getConfig().settings);
					adController.getClass();
					adController.prepareBackup(adsManager.getConfig().settings);
					adController.loadAd(adsManager.application, adsManager.getConfig().settings, null);
					return;
				}
				return;
			case 1:
				AdsManager adsManager2 = AdsManager.INSTANCE;
				// With no running activity the refresh is skipped and not rescheduled.
				boolean z = adsManager2.application.activityCount <= 0;
				AdController adController2 = this.controller;
				if (z) {
					String unused = adController2.tag;
					return;
				}
				try {
					if (adController2.active.get() && adsManager2.getConfig().settings != null && adsManager2.getConfig().settings.getInt(1) != 0) {
						if (adsManager2.getConfig().settings.getInt(1) == 2) {
							// Linear backoff: a retry is due once the current time reaches
							// lastRetryTime + retryCount * 30000 ms. With retryCount 2 and the
							// last retry at T, the next is due at T + 60000, and after that one
							// (retryCount 3, last retry at T') at T' + 90000.
							if (System.currentTimeMillis() - (adController2.retryCount * 30000L + adController2.lastRetryTime) >= 0) {
								adController2.prepare(adsManager2.getConfig().settings);
								adController2.prepareBackup(adsManager2.getConfig().settings);
								adController2.retryCount++;
								adController2.lastRetryTime = System.currentTimeMillis();
								adController2.reloadAd(adsManager2.application, adsManager2.getConfig().settings, null);
								return;
							}
							return;
						}
						// u is the time left until refreshInterval has passed since the stored
						// timestamp. With a 60000 ms interval and a stamp 20000 ms old, u is
						// 40000. A stamp older than the interval gives u <= 0, and a future stamp
						// gives u > interval; both fall back to the full interval.
						long u = adsManager2.getConfig().refreshInterval - (System.currentTimeMillis() - adsManager2.getConfig().settings.getLong(1));
						if (u > adsManager2.getConfig().refreshInterval || u <= 0) {
							u = adsManager2.getConfig().refreshInterval;
						}
						ThreadUtils.mainHandler.postDelayed(adController2.refreshTask, u);
						return;
					}
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			default:
				AdController adController3 = this.controller;
				if (!adController3.active.get()) {
					AdsManager adsManager3 = AdsManager.INSTANCE;
					if (!adsManager3.getConfig().showOnLaunch) {
						// This checks that the reference field is set, not that the activity it
						// points to is still alive.
						if (adsManager3.getConfig().fallback != null && adController3.currentActivity != null) {
							adsManager3.getConfig().fallback.proceed();
						}
						adController3.launchPending = false;
						return;
					}
					String str = adsManager3.getConfig().placement;
					adsManager3.getConfig().getClass();
					if (adController3.canShow()) {
						adController3.showWithDialog((Activity) adController3.currentActivity.get(), new DialogWrapper(adsManager3.getConfig().settings, str, null, 1000L, 0, false, true), null);
						return;
					}
					if (adsManager3.getConfig().fallback != null && adController3.currentActivity != null) {
						adsManager3.getConfig().fallback.proceed();
					}
					adController3.launchPending = false;
					return;
				} else {
					AdsManager adsManager4 = AdsManager.INSTANCE;
					if (adsManager4.getConfig().fallback != null && adController3.currentActivity != null) {
						adsManager4.getConfig().fallback.proceed();
					}
					adController3.launchPending = false;
					return;
				}
		}
	}
}
