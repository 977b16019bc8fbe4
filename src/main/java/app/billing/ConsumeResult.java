/*
 * Pairs a consume call's BillingResult with its purchase token as a value object; equality and
 * hashing use both fields, and the token may be null.
 */
package app.billing;

import util.StringBuildingUtils;

public final class ConsumeResult {
    public final BillingResult billingResult;
    public final String        purchaseToken;

    public ConsumeResult(String purchaseToken, BillingResult billingResult) {
        super();
        // Rejects a null billingResult at construction, which hashCode depends on because it calls
        // billingResult.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ConsumeResult)) {
            return false;
        }
        // BillingResult does not override equals, so two ConsumeResults match only when they share
        // the same BillingResult instance.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.billingResult, ((ConsumeResult)object).billingResult)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.purchaseToken, ((ConsumeResult)object).purchaseToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the result's hash plus the token's hash, with 0 used for a null token.
        int hash = this.billingResult.hashCode() * 0x1F;
        String s = this.purchaseToken;
        return hash + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuildingUtils.appendAndBuild(new StringBuilder("ConsumeResult(billingResult=").append(this.billingResult).append(", purchaseToken="), this.purchaseToken, ")");
    }
}
