// Stand-in for the Pangle SDK (not served): names the code calls; nothing loads or shows.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
    void onUserEarnedReward(com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem item);
    void onUserEarnedRewardFail(int code, String message);
}
