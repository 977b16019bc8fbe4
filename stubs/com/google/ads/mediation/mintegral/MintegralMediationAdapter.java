// Stand-in for the GMA mediation adapters (not served): names the code calls; no adapter loads or shows an ad.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final com.mbridge.msdk.out.MBridgeSDK a = new com.mbridge.msdk.out.MBridgeSDK();
}
