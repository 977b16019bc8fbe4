// Stand-in for the Pangle SDK (not served): names the code calls; nothing loads or shows.
package com.bytedance.sdk.openadsdk.oem;

public abstract class IPMiBroadcastReceiver extends android.content.BroadcastReceiver {
}
