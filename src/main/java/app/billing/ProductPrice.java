/*
 * Reads one pricing phase from a JSON object into immutable fields. The opt getters do not throw
 * on missing keys: absent strings become empty and absent numbers become 0, so a malformed object
 * still constructs.
 */
package app.billing;

import org.json.JSONObject;

public final class ProductPrice {
    public final String billingPeriod;
    public final int    billingCycleCount;
    public final String currencyCode;
    public final String formattedPrice;
    public final int    recurrenceMode;
    public final long   priceAmountMicros;

    public ProductPrice(JSONObject json) {
        super();
        this.billingPeriod = json.optString("billingPeriod");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        this.priceAmountMicros = json.optLong("priceAmountMicros");
        this.recurrenceMode = json.optInt("recurrenceMode");
        this.billingCycleCount = json.optInt("billingCycleCount");
    }
}
