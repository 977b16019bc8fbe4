// Stand-in for the AppLovin SDK (not served): names the code calls; nothing loads or shows.
package com.applovin.mediation.adapter;

/**
 * MaxAdapter is an interface in the MAX SDK, and InitializationStatus is an enum. Here both are
 * plain classes.
 */
public class MaxAdapter {
    public static class InitializationStatus {
    }
    public interface OnCompletionListener {
        void onCompletion(com.applovin.mediation.adapter.MaxAdapter.InitializationStatus status, String message);
    }
}
