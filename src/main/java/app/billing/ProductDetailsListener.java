/*
 * Callback that receives a billing result with its list of product details.
 */
package app.billing;

import java.util.List;

public abstract interface ProductDetailsListener
{
  public abstract void onProductDetailsResponse(BillingResult paramBillingResult, List paramList);
}
