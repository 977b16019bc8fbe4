// Stand-in for the InMobi SDK (not served): init reports done, nothing loads or shows.
package com.inmobi.sdk;

public class InMobiSdk {
    /** Initialisation is reported done (no error). */
    public static void a(android.content.Context context, com.inmobi.sdk.SdkInitializationListener listener, String accountId, org.json.JSONObject consent) { if (listener != null) listener.onInitializationComplete(null); }
    public static void b() { }
}
