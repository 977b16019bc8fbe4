// Stand-in for the Mintegral SDK (not served): init reports done, nothing loads or shows.
package com.mbridge.msdk.out;

/**
 * init ignores its config map and context and never calls onInitFail, unlike the Mintegral SDK,
 * which uses the app id and key to initialise and reports failures through onInitFail.
 */
public class MBridgeSDK {
    /** Initialisation is reported done at once. */
    public void init(java.util.Map<String, String> config, android.content.Context context, com.mbridge.msdk.out.SDKInitStatusListener listener) { if (listener != null) listener.onInitSuccess(); }
}
