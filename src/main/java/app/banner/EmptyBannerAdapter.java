/*
 * Singleton banner adapter that loads no ad. attach makes sure AdsManager is initialised and then
 * reports failure to the listener straight away. init accepts only a null config and a null
 * callback before making sure AdsManager is initialised. getRenderer hands back the object
 * AdsManager returns for user consent.
 */
package app.banner;

import app.adcore.AdBuilder;
import app.adcore.AdLoadCallback2;
import app.adcore.AdRequestConfig;
import app.adcore.AdRequestListener;
import app.ads2.AdContainer;
import app.ads4.AdWrapper;

import ads.AdCompletionListener;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

import ads2.AdsManager;

public final class EmptyBannerAdapter extends AdWrapper {
    public static final EmptyBannerAdapter instance = new EmptyBannerAdapter();
    static {
        new HashMap();
    }

    @Override
    public final void attach(AdContainer adContainer, AdRequestListener adRequestListener) {
        // Only a null container is accepted; any other value throws ClassCastException before
        // AdsManager is touched. The listener must be an AdCompletionListener, since it is cast to
        // report the failure with a null argument.
        if (adContainer != null) {
            throw new ClassCastException();
        }
        AdsManager.INSTANCE.ensureInitialized();
        ((AdCompletionListener) adRequestListener).onAdFailed(null);
    }

    @Override
    public final void init(Context context, AdRequestConfig adRequestConfig, AdLoadCallback2 adLoadCallback2) {
        if (adRequestConfig != null) {
            throw new ClassCastException();
        }
        if (adLoadCallback2 != null) {
            throw new ClassCastException();
        }
        AdsManager.INSTANCE.ensureInitialized();
    }

    @Override
    public final void hide(ViewGroup viewGroup) {
        throw null;
    }

    @Override
    public final void remove(ViewGroup viewGroup) {
        throw null;
    }

    @Override
    public final AdBuilder getRenderer() {
        // The renderer is the object AdsManager returns for user consent; this adapter builds none
        // of its own.
        return AdsManager.INSTANCE.getUserConsent();
    }

    @Override
    public final int getState() {
        throw null;
    }

    @Override
    public final void show(ViewGroup viewGroup) {
        throw null;
    }
}
