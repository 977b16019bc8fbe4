/*
 * AdConfig2 subclass holding a raw list of items and an optional TaggedHolder callback, which
 * starts out null.
 */
package ads.adapter;

import app.billing.TaggedHolder;

import app.adbase.AdConfig2;

import java.util.ArrayList;

public final class AdRequestQueue extends AdConfig2 {
    public final ArrayList items = new ArrayList();
    public TaggedHolder callback = null;

    @Override
    public final long getTimeout() {
        throw null;
    }
}
