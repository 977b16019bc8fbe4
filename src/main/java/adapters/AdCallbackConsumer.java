/*
 * A consumer whose kind, fixed at construction, picks which static handler receives each accepted
 * value, with the stored target passed alongside it.
 */
package adapters;

import androidx.core.util.Consumer;

import com.applovin.impl.y4;

public final class AdCallbackConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public AdCallbackConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the target to a_2, and every other kind casts it to String.
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.ad.a_2.d1((com.applovin.impl.sdk.ad.a_2) this.target, (y4) obj);
                return;
            default:
                com.applovin.impl.sdk.ad.b_2.K((String) this.target, (y4) obj);
                return;
        }
    }
}
