// Stand-in for the Mintegral SDK (not served): init reports done, nothing loads or shows.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();
    void onInitFail(String message);
}
