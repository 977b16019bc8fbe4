/*
 * Request that sets the inherited holder in its constructor and fixes forceRefresh for its
 * lifetime; the inherited tag stays null unless set.
 */
package adcore;

import app.billing.TaggedHolder;

/**
 * One ad load request: the placement holder to fill, and whether a cached ad is to be refreshed.
 */
public abstract class AdRequest2 extends AdRequestConfig {
    public final boolean forceRefresh;

    public AdRequest2(TaggedHolder holder, boolean forceRefresh) {
        this.holder = holder;
        this.forceRefresh = forceRefresh;
    }
}
