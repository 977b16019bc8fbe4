/*
 * Holds the placement, config, user id and markup for a bidding rewarded ad until the ad SDK
 * finishes initializing. On error the AdError goes to onFailure on rtbRewardedAd.b. On success a
 * rewarded ad is created from rtbRewardedAd.e into rtbRewardedAd.d and given the wrapping ad as
 * listener. The user id is applied when present, and the markup is loaded last.
 */
package app.ads3;

import app.adsdk.AdConfig;

import android.content.Context;
import android.text.TextUtils;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbRewardedAd;
import com.google.android.gms.ads.AdError;

public final class RewardedInitListener implements VungleInitializer.VungleInitializationListener {
   public final VungleRtbRewardedAd rtbRewardedAd;
   public final Context context;
   public final String placementId;
   public final AdConfig adConfig;
   public final String userId;
   public final String adMarkup;

   public RewardedInitListener(VungleRtbRewardedAd rtbRewardedAd, Context context, String placementId, AdConfig adConfig, String userId, String adMarkup) {
      this.rtbRewardedAd = rtbRewardedAd;
      this.context = context;
      this.placementId = placementId;
      this.adConfig = adConfig;
      this.userId = userId;
      this.adMarkup = adMarkup;
   }

   public void onInitializeError(AdError error) {
      error.toString();
      this.rtbRewardedAd.b.onFailure(error);
   }

   public void onInitializeSuccess() {
      this.rtbRewardedAd.d = this.rtbRewardedAd.e.createRewardedAd(this.context, this.placementId, this.adConfig);
      this.rtbRewardedAd.d.setAdListener(this.rtbRewardedAd);
      // A null or empty user id is skipped, so this listener sets no user id on the ad.
      if (!TextUtils.isEmpty(this.userId)) {
         this.rtbRewardedAd.d.setUserId(this.userId);
      }

      this.rtbRewardedAd.d.load(this.adMarkup);
   }
}
