package ads.adapter;

import app.billing.TaggedHolder;

import adcore.AdRequestBase;

import java.util.ArrayList;

/**
 * Request with a mutable item list and an optional callback, null until set.
 */
public final class AdRequestQueue extends AdRequestBase {
    public final ArrayList items = new ArrayList();
    public TaggedHolder callback = null;

    @Override
    public final long getDelayMillis() {
        throw null;
    }
}
