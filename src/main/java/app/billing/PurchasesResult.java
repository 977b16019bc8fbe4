/*
 * Immutable value that pairs a billing result with a purchases list; equality, hashing and the
 * text form all use both fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesResult
{
  public final BillingResult billingResult;
  public final List purchasesList;
  
  public PurchasesResult(BillingResult par1BillingResult, List par2List)
  {
    Intrinsics.checkNotNullParameter(par1BillingResult, "billingResult");
    // Both fields are rejected when null, so equals, hashCode and toString can use them directly.
    Intrinsics.checkNotNullParameter(par2List, "purchasesList");
    billingResult = par1BillingResult;
    purchasesList = par2List;
  }
  
  /**
   * Returns the stored list itself, not a copy, so callers share it with this result.
   */
  public final List getPurchasesList()
  {
    return purchasesList;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PurchasesResult)) {
      return false;
    }
    PurchasesResult that = (PurchasesResult)other;
    if (!Intrinsics.areEqual(billingResult, that.billingResult)) {
      return false;
    }
    if (!Intrinsics.areEqual(purchasesList, that.purchasesList)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // The hash is the billingResult hash times 31 plus the list hash; hashes 1 and 4 give 35.
    return purchasesList.hashCode() + billingResult.hashCode() * 31;
  }
  
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("PurchasesResult(billingResult=");
    builder.append(billingResult);
    builder.append(", purchasesList=");
    builder.append(purchasesList);
    builder.append(')');
    return builder.toString();
  }
}
