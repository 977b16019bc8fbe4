// Stand-in for the Google Mobile Ads SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.google.android.gms.internal.ads;

public class zzatu implements android.content.pm.PackageManager.OnChecksumsReadyListener {
    public void onChecksumsReady(java.util.List<android.content.pm.ApkChecksum> checksums) { }
}
