/*
 * Plain settings holder: callers fill the public fields, and the getters hand selected fields to
 * the runtime's tasks under generic names. getGroup, getTimeout, getName with getDefaultFloat, and
 * getKey with getDefaultLong each map to one field. setLong writes back into refreshInterval, so a
 * value read from remote config replaces the default that getDefaultLong later returns.
 */
package app.request;

import adcore.AdRequestBuilder;

import ads.adapter.AdRequestQueue;

import app.ads2.FixedTimeoutConfig;
import app.lifecycle.UsbControlHub;
import app.misc.AdConfigState;
import app.poll.PollConfig;
import app.retry.RetryPolicy;
import app.switcher.AdSwitchConfig;
import app.ui.UiConfig;

/**
 * Options of the ad runtime of type 0 (AdsSdk), built by AppInitCoroutine from the runtime's
 * HeaderInfo: the ad parts, the retry after a failed load, and the remote-config keys read for the
 * sampling percentage and the reload/refresh intervals.
 */
public class RequestBuilderV2 extends AdRequestBuilder {
    /** Remote-config flag that allows a retry after a failed load. */
    public String flagKey;
    /** Laid over the activity while an app-open ad shows; none is set. */
    public appopen.AppOpenOverlay overlay;
    public long retryDelay;
    public AdConfigState state;
    public AdRequestQueue queue;
    public RetryPolicy primaryRetry;
    public RetryPolicy secondaryRetry;
    public AdSwitchConfig adConfig;
    public FixedTimeoutConfig timeoutConfig;
    public UiConfig uiConfig;
    public PollConfig pollConfig;
    public int delayMillis;
    public String suffix = "";
    public String percentageKey;
    public float percentage;
    public String reloadKey;
    public String refreshKey;
    public long refreshInterval;
    public int maxRetries;
    public UsbControlHub usbHub;
    /** App-open ad settings (AdsManager.getAdConfig). */
    public final adconfig.AdConfig appOpenConfig = new adconfig.AdConfig();
    public final userconsent.UserConsent userConsent = new userconsent.UserConsent();
    public final forms.FormState formState = new forms.FormState();

    /** The containers loaded with the splash step (the timeout config's entries). */
    public app.adbase.AdConfig2 getGroup() {
        // The timeout config is returned as an AdConfig2; the result is null until timeoutConfig
        // is assigned.
        return this.timeoutConfig;
    }

    /** How long the splash waits for its ad, in milliseconds. */
    public int getTimeout() {
        // Unlike retryDelay and refreshInterval this is an int, and it stays 0 until assigned.
        return this.delayMillis;
    }

    public adconfig.AdConfig getAdConfig() {
        return this.appOpenConfig;
    }

    /** Name of the sampling percentage and its default (SamplingTask, TaskRunnable kind 5). */
    public String getName() {
        // Only percentageKey and refreshKey are exposed through getters; reloadKey is read
        // straight from the field.
        return this.percentageKey;
    }

    public float getDefaultFloat() {
        // Stays 0 until percentage is assigned.
        return this.percentage;
    }

    /** Remote-config key of the refresh interval, its default, and the value read (SamplingTask, TaskRunnable kind 4). */
    public String getKey() {
        return this.refreshKey;
    }

    public long getDefaultLong() {
        return this.refreshInterval;
    }

    public void setLong(long value) {
        // Overwrites the default in place: after a default of 30 and setLong(60), getDefaultLong
        // returns 60.
        this.refreshInterval = value;
    }

    public userconsent.UserConsent getUserConsent() {
        return this.userConsent;
    }

    public forms.FormState getFormState() {
        return this.formState;
    }
}
