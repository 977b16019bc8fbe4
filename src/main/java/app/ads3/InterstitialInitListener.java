/*
 * Holds the placement, config and ad markup for a bidding interstitial until the ad SDK finishes
 * initializing. On error the AdError is forwarded to onFailure on rtbInterstitialAd.b. On success
 * an interstitial is created from rtbInterstitialAd.e, stored in rtbInterstitialAd.d, given the
 * wrapping ad as listener and loaded with the markup, in that order so load events reach the
 * listener.
 */
package app.ads3;

import app.adsdk.AdConfig;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbInterstitialAd;
import com.google.android.gms.ads.AdError;

public final class InterstitialInitListener implements VungleInitializer.VungleInitializationListener {
   public final VungleRtbInterstitialAd rtbInterstitialAd;
   public final Context context;
   public final String placementId;
   public final AdConfig adConfig;
   public final String adMarkup;

   public InterstitialInitListener(VungleRtbInterstitialAd rtbInterstitialAd, Context context, String placementId, AdConfig adConfig, String adMarkup) {
      this.rtbInterstitialAd = rtbInterstitialAd;
      this.context = context;
      this.placementId = placementId;
      this.adConfig = adConfig;
      this.adMarkup = adMarkup;
   }

   public void onInitializeError(AdError error) {
      error.toString();
      this.rtbInterstitialAd.b.onFailure(error);
   }

   public void onInitializeSuccess() {
      this.rtbInterstitialAd.d = this.rtbInterstitialAd.e.createInterstitialAd(this.context, this.placementId, this.adConfig);
      this.rtbInterstitialAd.d.setAdListener(this.rtbInterstitialAd);
      this.rtbInterstitialAd.d.load(this.adMarkup);
   }
}
