/*
 * A function that routes each applied value to one of thirteen static methods on b_2, chosen by
 * the kind fixed at construction. The stored instance is passed first to that method, and the
 * method's result is returned as is.
 */
package adapters;

import androidx.arch.core.util.Function;

import com.applovin.impl.y4;

import org.json.JSONArray;

public final class AdResultFunction implements Function {
    /**
     * Set once in the constructor, so a given instance calls the same method on every apply.
     */
    public final int kind;
    public final com.applovin.impl.sdk.ad.b_2 ad;

    public AdResultFunction(com.applovin.impl.sdk.ad.b_2 ad, int i) {
        this.kind = i;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 expects a JSONArray, and every other kind casts the input to y4, so an input of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.applovin.impl.sdk.ad.b_2.A(this.ad, (JSONArray) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b_2.F(this.ad, (y4) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b_2.x(this.ad, (y4) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.M(this.ad, (y4) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.c(this.ad, (y4) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.N(this.ad, (y4) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.C(this.ad, (y4) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.H(this.ad, (y4) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.L(this.ad, (y4) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.E(this.ad, (y4) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.y(this.ad, (y4) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.v(this.ad, (y4) obj);
            // Any kind above 11 or below 0 lands here, so an unknown kind maps to G rather than
            // failing.
            default:
                return com.applovin.impl.sdk.ad.b_2.G(this.ad, (y4) obj);
        }
    }
}
