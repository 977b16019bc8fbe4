// Stand-in for the in-house billing SDK's offer record (not on any registry): one offer of a base plan, with
// its formatted price in token and its free-trial length in expiryMillis (0 without a trial).
package product;

public class SkuDetail {
    public String planId;
    public String offerId;
    public String token;
    public long expiryMillis;
}
