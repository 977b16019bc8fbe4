/*
 * Both public fields start null; AdRequest2 fills holder in its constructor.
 */
package adcore;

import app.billing.TaggedHolder;

/**
 * Where one banner or native ad is to go: the placement holder and the key (tag) of its container.
 */
public abstract class AdRequestConfig {
    public TaggedHolder holder;
    public String tag;
}
