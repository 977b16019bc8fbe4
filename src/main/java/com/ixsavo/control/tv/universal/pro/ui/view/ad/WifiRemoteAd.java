/*
 * Hosts a Mobile Ads native ad inside an inflated layout. loadAd saves the activity and config and
 * passes AdManager a WifiRemoteAdLoadCallback built around this view. The static applyNativeAd
 * lets outside code push a loaded NativeAd into the private setNativeAd. That method fills the
 * icon, headline, body, star rating and call-to-action views and registers each with the
 * NativeAdView. destroyAd releases the ad that was stored last.
 */
package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.R;

import app.remote.tv.control.universal.core.common.AdManager;
import app.remote.tv.control.universal.core.ui.widget.listener.WifiRemoteAdLoadCallback;
import app.sdk.ads.mediation.config.AdConfig;

public class WifiRemoteAd extends ConstraintLayout {
    /**
     * Passed as the last argument to AdManager.loadNativeAd.
     */
    public static final int defaultType = 0;
    public int adType;

    /**
     * Last ad handed to setNativeAd; it is kept even when nothing was displayed, so destroyAd can
     * still release it.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ImageView iconView;
    public TextView headlineView;
    public RatingBar ratingBar;
    public TextView ratingText;
    public TextView downloadView;
    public TextView bodyView;
    public ImageView adIconView;

    public FrameLayout bannerContainer;

    public Activity activity;
    public WifiRemoteAdListener listener;
    public AdConfig adConfig;

    public WifiRemoteAd(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ad_wifi_remote, this);

        nativeAdView = findViewById(R.id.ad_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        ratingBar = findViewById(R.id.rating_bar);
        ratingText = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
        bodyView = findViewById(R.id.tv_body1);
        adIconView = findViewById(R.id.aiv_ad_icon);

        bannerContainer = findViewById(R.id.fl_is_banner);
    }

    /**
     * Static bridge into the private setNativeAd, with the target view passed explicitly.
     */
    public static void applyNativeAd(WifiRemoteAd view, NativeAd nativeAd) {
        view.setNativeAd(nativeAd);
    }

    private void setNativeAd(NativeAd nativeAd) {
        // Stored before the null and media checks, so an ad without media content is still held
        // here even though no view gets filled.
        this.nativeAd = nativeAd;
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }
        NativeAd.Image image = nativeAd.getIcon();
        if (image != null) {
            // An asset view is registered with the NativeAdView only when its asset exists; a
            // missing asset has its view hidden instead.
            nativeAdView.setIconView(iconView);
            iconView.setImageDrawable(image.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        String headLine = nativeAd.getHeadline();
        // The headline is registered and set without a null check, unlike the icon, body and
        // rating.
        nativeAdView.setHeadlineView(headlineView);
        headlineView.setText(headLine);
        String body = nativeAd.getBody();
        if (body != null) {
            nativeAdView.setBodyView(bodyView);
            bodyView.setText(body);
        } else {
            bodyView.setVisibility(View.GONE);
        }

        Double star = nativeAd.getStarRating();
        // A null or zero rating hides both the bar and its label. For example, 4.5 sets the bar to
        // 4.5f and the label to "4.5", and 4.0 gives the label "4.0".
        if (star != null && star > 0) {
            nativeAdView.setStarRatingView(ratingBar);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(star.floatValue());
            ratingText.setText(String.valueOf(star));
        } else {
            ratingBar.setVisibility(View.GONE);
            ratingText.setVisibility(View.GONE);
        }

        String cta = nativeAd.getCallToAction();
        // With no call-to-action, the button keeps its layout text and is not registered.
        if (cta != null) {
            nativeAdView.setCallToActionView(downloadView);
            downloadView.setText(cta);
        }
        // Comes after every asset view is registered, so the ad is bound to the views already set
        // on the NativeAdView.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Does nothing when no ad has been stored.
     */
    public void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public void loadAd(Activity activity, AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;

        // Passes 1 and defaultType; the callback is built around this view so the load result can
        // reach it.
        AdManager.loadNativeAd(activity, adConfig, 1, new WifiRemoteAdLoadCallback(this), defaultType);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setWifiNativeAdListener(WifiRemoteAdListener listener) {
        this.listener = listener;
    }

    public interface WifiRemoteAdListener {
        void onAdShow();

        void onAdClose();
    }

}
