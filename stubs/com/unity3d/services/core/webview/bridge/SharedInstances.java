// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(com.unity3d.services.core.webview.bridge.Invocation p0) { }
}
