// Stand-in for the InMobi SDK (not served): init reports done, nothing loads or shows.
package com.inmobi.ads;

public class AdMetaInfo {
}
