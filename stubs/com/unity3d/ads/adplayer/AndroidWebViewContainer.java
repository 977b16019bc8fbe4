// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static boolean a(com.unity3d.ads.adplayer.AndroidWebViewContainer p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}
