/*
 * Ad request type that passes a TaggedHolder and a logging flag straight to AdRequest2.
 */
package ads.adapter;

import app.billing.TaggedHolder;

import adcore.AdRequest2;

public final class AdConfig2 extends AdRequest2 {

    public AdConfig2(TaggedHolder request, boolean logging) {
        super(request, logging);
    }

}
