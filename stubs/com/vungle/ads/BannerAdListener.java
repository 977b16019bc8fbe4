// Stand-in for the Vungle (Liftoff) SDK (not served): listener of a banner.
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
}
