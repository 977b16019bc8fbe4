/*
 * Waits for the ad SDK to finish initializing, then builds and loads a bidding banner into the
 * wrapping VungleRtbBannerAd. The constructor captures everything the deferred load needs. On
 * error the AdError is passed to onFailure on rtbBannerAd.b. On success the code sizes a
 * container, creates the banner, attaches it centred and loads the markup, storing the container
 * in rtbBannerAd.e and the banner in rtbBannerAd.d.
 */
package app.ads3;

import app.adsdk.BidResponse;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;

public final class BannerInitListener implements VungleInitializer.VungleInitializationListener {
   public final VungleRtbBannerAd rtbBannerAd;
   public final Context context;
   public final String placementId;
   public final AdSize adSize;
   public final BidResponse bidResponse;
   public final String adMarkup;
   public final String watermark;

   public BannerInitListener(VungleRtbBannerAd rtbBannerAd, Context context, String placementId, AdSize adSize, BidResponse bidResponse, String adMarkup, String watermark) {
      this.rtbBannerAd = rtbBannerAd;
      this.context = context;
      this.placementId = placementId;
      this.adSize = adSize;
      this.bidResponse = bidResponse;
      this.adMarkup = adMarkup;
      this.watermark = watermark;
   }

   public void onInitializeError(AdError error) {
      error.toString();
      this.rtbBannerAd.b.onFailure(error);
   }

   public void onInitializeSuccess() {
      this.rtbBannerAd.e = new RelativeLayout(this.context);
      int height = this.adSize.getHeightInPixels(this.context);
      // When the AdSize gives no positive pixel height, the height comes from the bid response in
      // dp scaled by screen density; for example 50 dp at density 2.0 gives 100 px.
      if (height <= 0) {
         float density = this.context.getResources().getDisplayMetrics().density;
         height = Math.round((float)this.bidResponse.getHeight() * density);
      }

      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.adSize.getWidthInPixels(this.context), height);
      this.rtbBannerAd.e.setLayoutParams(layoutParams);
      // The container must exist before the banner is created, because the banner is added to it
      // below; the wrapping ad is set as listener before load so load events reach it.
      this.rtbBannerAd.d = this.rtbBannerAd.f.createBannerAd(this.context, this.placementId, this.bidResponse);
      this.rtbBannerAd.d.setAdListener(this.rtbBannerAd);
      if (!TextUtils.isEmpty(this.watermark)) {
         this.rtbBannerAd.d.getAdConfig().setWatermark(this.watermark);
      }

      // -2 is WRAP_CONTENT, rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, and -1
      // means true, so the banner sits centred in the sized container.
      RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(-2, -2);
      centerParams.addRule(14, -1);
      centerParams.addRule(15, -1);
      this.rtbBannerAd.e.addView(this.rtbBannerAd.d, centerParams);
      // Loading comes last, after the view is attached and any watermark is applied.
      this.rtbBannerAd.d.load(this.adMarkup);
   }
}
