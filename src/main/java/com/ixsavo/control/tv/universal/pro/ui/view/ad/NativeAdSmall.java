/*
 * Binds a Google Mobile Ads native ad into a compact ConstraintLayout with only icon, headline,
 * body and call-to-action views, without a media view. onFinishInflate finds these views by id
 * after inflation and stores them in public fields. setAdViews reads those fields, registers each
 * view with the NativeAdView, fills it from the ad, and passes the ad to the NativeAdView at the
 * end.
 */
package com.ixsavo.control.tv.universal.pro.ui.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixsavo.control.tv.universal.pro.R;

public class NativeAdSmall extends ConstraintLayout {
    public NativeAdView adView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;

    private void setAdViews(NativeAd nativeAd) {
        // Media content must be non-null here even though this layout never displays it, so an ad
        // without media shows nothing.
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            adView.setIconView(iconView);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            // INVISIBLE keeps the icon's space so the headline does not shift.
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
            // GONE removes the body's space when the ad has no body text.
            bodyView.setVisibility(GONE);
        }

        String callToAction = nativeAd.getCallToAction();
        // A missing call to action leaves the view unregistered and its inflated text unchanged.
        if (callToAction != null) {
            adView.setCallToActionView(callToActionView);
            callToActionView.setText(callToAction);
        }
        // Runs only after every available asset view has been registered.
        adView.setNativeAd(nativeAd);

    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        adView = (NativeAdView) findViewById(R.id.adview);
        // These ids differ from the larger layout's, so each class expects its own layout XML.
        iconView = (ImageView) findViewById(R.id.iv_icon);
        headlineView = (TextView)findViewById(R.id.tv_headline);
        bodyView = (TextView)findViewById(R.id.tv_body1);
        callToActionView = (TextView)findViewById(R.id.tv_download);
    }

    protected NativeAdSmall() {
        super(null);
    }

    public NativeAdSmall(Context context) {
        super(context);
    }

    public NativeAdSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
