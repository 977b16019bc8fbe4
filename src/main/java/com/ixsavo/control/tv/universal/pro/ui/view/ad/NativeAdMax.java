/*
 * Binds a Google Mobile Ads native ad into a custom ConstraintLayout with media, icon, headline,
 * body and call-to-action views. Once the layout XML is inflated, onFinishInflate looks up the
 * child views by id and stores them in public fields. setAdViews reads those fields, so it depends
 * on inflation having finished. It registers each view with the NativeAdView, fills it from the
 * NativeAd, and hands the ad to the NativeAdView last.
 */
package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.R;

public class NativeAdMax extends ConstraintLayout {
    public NativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;

    /**
     * Returns without touching any view when the ad or its media content is null, since the media
     * view below needs that content.
     */
    private void setAdViews(NativeAd nativeAd) {
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }
        adView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // Media wider than 16:9 is not supported by this layout.
        if (nativeAd.getMediaContent().getAspectRatio() > 16/9f) {
            // For example, a ratio of 2.0 is above 16/9f (float division, about 1.78), so it
            // returns here. The media view is already bound, but the icon, texts and setNativeAd
            // are skipped.
            return;
        }
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            adView.setIconView(iconView);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            // INVISIBLE keeps the icon's space in the layout, whereas the body below uses GONE and
            // gives its space up.
            iconView.setVisibility(INVISIBLE);
        }

        String headline = nativeAd.getHeadline();
        adView.setHeadlineView(headlineView);
        headlineView.setText(headline);


        String body = nativeAd.getBody();
        if (body != null) {
            adView.setBodyView(bodyView);
            bodyView.setText(body);
        } else {
            bodyView.setVisibility(GONE);
        }

        String callToAction = nativeAd.getCallToAction();
        // With no call-to-action text, that view is neither registered nor hidden, and its
        // inflated content is left unchanged.
        if (callToAction != null) {
            adView.setCallToActionView(callToActionView);
            callToActionView.setText(callToAction);
        }
        // Runs only after every available asset view has been registered on adView.
        adView.setNativeAd(nativeAd);

    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The lookup searches this layout's children, and an id that is not found leaves the field
        // null.
        adView = (NativeAdView) findViewById(R.id.adview);
        mediaView = (MediaView)findViewById(R.id.media_view);
        iconView = (ImageView) findViewById(R.id.iv_ad_logo);
        headlineView = (TextView)findViewById(R.id.tv_ad_name);
        bodyView = (TextView)findViewById(R.id.tv_ad_intro);
        callToActionView = (TextView)findViewById(R.id.tv_ad_download);
    }

    protected NativeAdMax() {
        super(null);
    }

    public NativeAdMax(Context context) {
        super(context);
    }

    public NativeAdMax(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
