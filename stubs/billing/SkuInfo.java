// Stand-in for the in-house billing SDK's product record (package billing, not on any registry): the
// fields the app copies from a store product. The stand-ins never fill one from a store.
package billing;

public class SkuInfo {
    public String productId;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String introductoryPricePeriod;
    public int introductoryPriceCycles;
    public int offerIndex;
    public String extra;
}
