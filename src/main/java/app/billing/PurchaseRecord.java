/*
 * Builds a token and product pair from a TaggedHolder; its target must be a String and its payload
 * a ProductHolder, or a cast throws.
 */
package app.billing;

public final class PurchaseRecord {
    public final ProductHolder holder;
    public final String        token;

    public PurchaseRecord(TaggedHolder source) {
        super();
        String token = (String)source.target;
        Object payload = source.payload;
        this.holder = (ProductHolder)payload;
        this.token = token;
    }
}
