/*
 * Shows a promotional card from the first AppRegistry.apps entry at construction, and can later
 * put a Mobile Ads native ad into the same views. loadAd records the activity and config, clears
 * isLoaded and asks AdManager for an ad through a WifiScreenAdLoadCallback built around this view.
 * applyNativeAd routes the result into the private setNativeAd. That method sets the MediaView
 * height from the ad's aspect ratio and the screen width, then replaces the registry texts and
 * logo with the ad's assets. setNativeAd measures the screen with the activity field, which only
 * loadAd assigns here, so loadAd has to run first.
 */
package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.R;

import app.remote.tv.control.universal.core.common.AdManager;
import utils.DisplayUtils;
import app.registry.AppRegistry;
import app.remote.tv.control.universal.core.ui.widget.listener.WifiScreenAdLoadCallback;
import app.remote.tv.control.universal.core.ui.widget.listener.WifiScreenAdTouchListener;
import app.sdk.ads.mediation.config.AdConfig;

import java.util.Map;

public class WifiScreenAd extends ConstraintLayout {

    /**
     * Cleared at the start of each loadAd.
     */
    public boolean isLoaded;
    public int adType;

    public NativeAd nativeAd;
    /**
     * The registry entry's "package" value once one exists, which can be null; otherwise it stays
     * empty.
     */
    public String packageName = "";
    public NativeAdView nativeAdView;
    public ImageView logoView;
    public TextView nameView;
    public TextView introView;
    public TextView downloadView;
    public MediaView mediaView;
    public CardView posterCard;

    public FrameLayout bannerContainer;

    public Activity activity;
    public WifiScreenAdListener listener;
    public AdConfig adConfig;

    public WifiScreenAd(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ad_wifi_screen, this);

        nativeAdView = findViewById(R.id.ad_view);
        logoView = findViewById(R.id.iv_ad_logo);
        nameView = findViewById(R.id.tv_ad_name);
        introView = findViewById(R.id.tv_ad_intro);
        downloadView = findViewById(R.id.tv_ad_download);
        mediaView = findViewById(R.id.media_ad);
        posterCard = findViewById(R.id.cv_post);

        bannerContainer = findViewById(R.id.fl_is_banner);

        // The poster card is shown from the start, so the registry artwork is visible before any
        // ad arrives.
        posterCard.setVisibility(View.VISIBLE);

        if (AppRegistry.apps.size() > 0) {
            Map<String, String> wdsBean = (Map<String, String>) AppRegistry.apps.get(0);
            packageName = wdsBean.get("package");
            nameView.setText(wdsBean.get("name"));
            introView.setText(wdsBean.get("big"));
            // A null id counts as "1". A non-numeric id throws in Integer.parseInt, and ids
            // outside 1 to 4 leave the layout untouched.
            String id = wdsBean.get("id");
            // Pick the artwork that matches the promoted app's id
            switch (Integer.parseInt(id == null ? "1" : id)) {
                case 1:
                    logoView.setImageResource(R.drawable.ic_01_mirror_logo);
                    // The artwork goes in as the MediaView background, not as an image resource.
                    mediaView.setBackgroundResource(R.drawable.img_01_mirror);
                    break;
                case 2:
                    logoView.setImageResource(R.drawable.ic_01_cast_logo);
                    mediaView.setBackgroundResource(R.drawable.img_01cast);
                    break;
                case 3:
                    logoView.setImageResource(R.drawable.ic_01_lg_logo);
                    mediaView.setBackgroundResource(R.drawable.img_01_lg);
                    break;
                case 4:
                    logoView.setImageResource(R.drawable.ic_samsung_logo);
                    mediaView.setBackgroundResource(R.drawable.img_01_samsung);
                    break;
            }
        }
        // Registered on the NativeAdView with this view as argument, so it is in place both before
        // and after an ad fills the views.
        nativeAdView.setOnTouchListener(new WifiScreenAdTouchListener(this));

    }

    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // A null ad or one without media leaves the registry content as it is, but the ad is still
        // stored in nativeAd.
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }
        // The MediaView is registered before its height is changed below.
        nativeAdView.setMediaView(mediaView);
        float ratio = nativeAd.getMediaContent().getAspectRatio();

        // Screen width minus 24 dp on each side. For example, if getScreenWidth gives 1080 and
        // dpToPx gives 72, mWidth is 936.
        float mWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 24f) * 2;

        // Media wider than 16:9 keeps its ratio; other media gets half the available width as height
        if (ratio > 16f / 9f) {
            // With mWidth 936 and a ratio of 2.0, the height is 936 / 2.0 = 468.
            mediaView.getLayoutParams().height = (int) (mWidth / ratio);
        } else {
            // The cast binds before the division, so this is integer division: 936 / 2 = 468, and
            // a width of 937.6 becomes 937, which gives 468. A ratio of exactly 16:9 also lands
            // here, giving 468 rather than the 526 the ratio would give.
            mediaView.getLayoutParams().height = (int) mWidth / 2;
        }

        NativeAd.Image image = nativeAd.getIcon();
        if (image != null) {
            // The ad icon replaces the registry logo. With no icon, the logo view is hidden,
            // registry logo included.
            nativeAdView.setIconView(logoView);
            logoView.setImageDrawable(image.getDrawable());
        } else {
            logoView.setVisibility(View.GONE);
        }
        String headLine = nativeAd.getHeadline();
        // The ad headline overwrites the registry name.
        nativeAdView.setHeadlineView(nameView);
        nameView.setText(headLine);
        String body = nativeAd.getBody();
        if (body != null) {
            nativeAdView.setBodyView(introView);
            introView.setText(body);
        } else {
            // With no body, the intro view is hidden, and the registry "big" text goes with it.
            introView.setVisibility(View.GONE);
        }

        String cta = nativeAd.getCallToAction();
        if (cta != null) {
            // With no call-to-action, the download view keeps its layout text and is not
            // registered.
            nativeAdView.setCallToActionView(downloadView);
            downloadView.setText(cta);
        }
        // Binds the ad only after all asset views are registered on the NativeAdView.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void loadAd(Activity activity, AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
        isLoaded = false;

        // The last argument is 1 here, where the remote and search views pass defaultType 0.
        AdManager.loadNativeAd(activity, adConfig, 1, new WifiScreenAdLoadCallback(this), 1);
    }

    /**
     * Static bridge that lets callers outside this class reach the private setNativeAd.
     */
    public static void applyNativeAd(WifiScreenAd view, NativeAd nativeAd) {
        view.setNativeAd(nativeAd);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setWifiNativeAdListener(WifiScreenAdListener listener) {
        this.listener = listener;
    }

    public interface WifiScreenAdListener {
    }
}
