// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends com.google.android.gms.ads.mediation.MediationAdCallback {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward);
}
