/*
 * A thin AdRequest2 subclass that passes its holder and boolean flag straight to the superclass
 * constructor.
 */
package app.misc;

import app.billing.TaggedHolder;

import adcore.AdRequest2;

public final class ConfigHolder extends AdRequest2 {
    public ConfigHolder(TaggedHolder config, boolean forceRefresh) {
        super(config, forceRefresh);
    }
}
