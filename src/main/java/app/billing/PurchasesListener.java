/*
 * Callback that receives a billing result with its list of purchases.
 */
package app.billing;

import java.util.List;

public abstract interface PurchasesListener
{
  public abstract void onPurchasesResponse(BillingResult paramBillingResult, List paramList);
}
