/*
 * Mutable settings bag filled field by field. tag and the exclusion list are non-null from the
 * start, and the other fields keep Java defaults until assigned.
 */
package app.switcher;

import adapters.MultiDispatchAdapter;

import app.billing.TaggedHolder;

import java.util.ArrayList;

/**
 * Settings of the app-open ad shown when the app comes back ("OpenAd_Switch"): its placement, the
 * loading layout (and the one used when that fails), the wait before showing, the theme, and the
 * activities over which it never shows.
 */
public final class AdSwitchConfig {
    public boolean enabled;
    public String tag = "";
    public TaggedHolder placement;
    public int layoutId;
    public int layoutFallbackId;
    public long timeoutMillis;
    public int themeId;
    /**
     * The reference is final: entries are added to this list, and the list itself is never
     * replaced.
     */
    public final ArrayList excludedActivities = new ArrayList();
    public MultiDispatchAdapter adapter;
}
