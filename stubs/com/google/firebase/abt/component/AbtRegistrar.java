// Stand-in for Firebase A/B Testing (not served): only the component factory body the app's hub calls; it
// makes no component (returns null).
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
