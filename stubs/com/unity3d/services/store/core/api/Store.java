// Stand-in for the Unity Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(java.lang.Integer p0, java.lang.String p1) { }
}
