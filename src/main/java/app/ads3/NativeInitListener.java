/*
 * Defers creation of a bidding native ad until the ad SDK finishes initializing. On error the
 * AdError goes to onFailure on rtbNativeAd.b. On success it creates the ad into rtbNativeAd.d and
 * applies the ad options position and the wrapping ad as listener. It then creates an AdContainer
 * in rtbNativeAd.e, applies any watermark, and loads using rtbNativeAd.f rather than a value held
 * by this listener.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;

import app.adlayout.AdContainer;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbNativeAd;
import com.google.android.gms.ads.AdError;

public final class NativeInitListener implements VungleInitializer.VungleInitializationListener {
   public final VungleRtbNativeAd rtbNativeAd;
   public final Context context;
   public final String placementId;
   public final int adOptionsPosition;
   public final String watermark;

   public NativeInitListener(VungleRtbNativeAd rtbNativeAd, Context context, String placementId, int adOptionsPosition, String watermark) {
      this.rtbNativeAd = rtbNativeAd;
      this.context = context;
      this.placementId = placementId;
      this.adOptionsPosition = adOptionsPosition;
      this.watermark = watermark;
   }

   public void onInitializeError(AdError error) {
      error.toString();
      this.rtbNativeAd.b.onFailure(error);
   }

   public void onInitializeSuccess() {
      this.rtbNativeAd.d = this.rtbNativeAd.g.createNativeAd(this.context, this.placementId);
      this.rtbNativeAd.d.setAdOptionsPosition(this.adOptionsPosition);
      this.rtbNativeAd.d.setAdListener(this.rtbNativeAd);
      this.rtbNativeAd.e = new AdContainer(this.context);
      // A null or empty watermark leaves the ad config as it is.
      if (!TextUtils.isEmpty(this.watermark)) {
         this.rtbNativeAd.d.getAdConfig().setWatermark(this.watermark);
      }

      this.rtbNativeAd.d.load(this.rtbNativeAd.f);
   }
}
