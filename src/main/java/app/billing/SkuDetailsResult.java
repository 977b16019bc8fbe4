/*
 * Immutable value that pairs a billing result with an ArrayList of SKU details, which may be null;
 * equals, hashCode and toString all use both fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SkuDetailsResult
{
  public final BillingResult billingResult;
  public final ArrayList skuDetailsList;
  
  public SkuDetailsResult(BillingResult par1BillingResult, ArrayList par2ArrayList)
  {
    Intrinsics.checkNotNullParameter(par1BillingResult, "billingResult");
    billingResult = par1BillingResult;
    // Unlike the billing result, the list may be null and is stored as passed.
    skuDetailsList = par2ArrayList;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SkuDetailsResult)) {
      return false;
    }
    SkuDetailsResult that = (SkuDetailsResult)other;
    if (!Intrinsics.areEqual(billingResult, that.billingResult)) {
      return false;
    }
    // areEqual treats two null lists as equal, which matches the hash of 0 used for a null list.
    if (!Intrinsics.areEqual(skuDetailsList, that.skuDetailsList)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    int i = billingResult.hashCode();
    ArrayList localObject = skuDetailsList;
    // A null list adds 0, so a billing hash of 3 with no list gives 93.
    return i * 31 + (localObject == null ? 0 : localObject.hashCode());
  }
  
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("SkuDetailsResult(billingResult=");
    builder.append(billingResult);
    builder.append(", skuDetailsList=");
    builder.append(skuDetailsList);
    builder.append(')');
    return builder.toString();
  }
}
