/*
 * Immutable value that pairs a billing result with an ArrayList of product details; equals,
 * hashCode and toString are all built from both fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductDetailsResult
{
  public final BillingResult billingResult;
  public final ArrayList productDetailsList;
  
  public ProductDetailsResult(BillingResult par1BillingResult, ArrayList par2ArrayList)
  {
    // Only the billing result is null-checked; the list reference is stored as passed, without
    // copying.
    Intrinsics.checkNotNullParameter(par1BillingResult, "billingResult");
    billingResult = par1BillingResult;
    productDetailsList = par2ArrayList;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProductDetailsResult)) {
      return false;
    }
    ProductDetailsResult that = (ProductDetailsResult)other;
    if (!Intrinsics.areEqual(billingResult, that.billingResult)) {
      return false;
    }
    // Lists compare element by element through ArrayList.equals.
    if (!productDetailsList.equals(that.productDetailsList)) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // The hash is the billingResult hash times 31 plus the list hash, so equal values hash alike;
    // hashes 2 and 5 give 67.
    return productDetailsList.hashCode() + billingResult.hashCode() * 31;
  }
  
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("ProductDetailsResult(billingResult=");
    builder.append(billingResult);
    builder.append(", productDetailsList=");
    builder.append(productDetailsList);
    builder.append(')');
    return builder.toString();
  }
}
