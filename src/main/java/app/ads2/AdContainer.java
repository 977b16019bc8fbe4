/*
 * Pairs an ad's tagged holder with the response callback for its request; the holder can be
 * replaced later, but the callback cannot.
 */
package app.ads2;

import app.adbase.AdViewEntry;
import app.callback.ResponseCallback;
import app.billing.TaggedHolder;

public class AdContainer extends AdViewEntry {
    public TaggedHolder activity;
    public final ResponseCallback adRequest;

    public AdContainer(TaggedHolder activity, ResponseCallback adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    public ResponseCallback getAdRequest() {
        return this.adRequest;
    }
}
