/*
 * Plain mutable record with no checks; purchaseTime is a long, and all other fields are strings
 * that may stay null.
 */
package purchases;

/**
 * A stored purchase, filled by NodeFactory.toRecord from a billing Purchase and its category.
 */
public final class PurchaseRecord {
    public String source;
    public String category;
    public String orderId;
    public String purchaseToken;
    public long purchaseTime;
    public String signature;
    public String originalJson;
}
