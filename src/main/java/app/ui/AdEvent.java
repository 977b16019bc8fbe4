/*
 * Immutable wrapper that passes the found configs on as a LoadedAd; the list reference is stored,
 * not copied.
 */
package app.ui;

import adcore.LoadedAd;

import java.util.ArrayList;

/**
 * A loaded house ad: the configs the banner config search found for it.
 */
public final class AdEvent implements LoadedAd {
    public final ArrayList configs;

    public AdEvent(ArrayList configs) {
        this.configs = configs;
    }
}
