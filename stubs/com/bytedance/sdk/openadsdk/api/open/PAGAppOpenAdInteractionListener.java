// Stand-in for the Pangle SDK (not served): names the code calls; nothing loads or shows.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
