// Stand-in for the InMobi SDK (not served): init reports done, nothing loads or shows.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
