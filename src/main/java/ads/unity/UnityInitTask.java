/*
 * A Runnable that picks its action from kind. Kind 0 passes the stored initialization listener to
 * UnityAdsImplementation.c, and every other kind calls the listener's onInitializationComplete
 * itself.
 */
package ads.unity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class UnityInitTask implements Runnable {

    public final int kind;
    public final IUnityAdsInitializationListener listener;

    public UnityInitTask(IUnityAdsInitializationListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                UnityAdsImplementation.c(listener);
                break;
            }
            // A null listener throws a NullPointerException here.
            default: {
                listener.onInitializationComplete();
            }
        }
    }
}
