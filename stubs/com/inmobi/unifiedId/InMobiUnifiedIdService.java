// Stand-in for the InMobi SDK (not served): init reports done, nothing loads or shows.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(com.inmobi.unifiedId.InMobiUserDataModel p0) { }
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface p0) { }
    public static void a() { }
}
