// Stand-in for the Pangle SDK (not served): names the code calls; nothing loads or shows.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
