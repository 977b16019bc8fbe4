// Stand-in for Google Play Billing's SkuDetails (the app calls no BillingClient; only this record is read): a
// product's details parsed from its JSON. The stand-ins never query one; only a test creates one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject parsedJson;

    /**
     * Play Billing throws IllegalArgumentException for an empty productId or type; this stub
     * accepts any JSON object.
     */
    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    public long getPriceAmountMicros() {
        return parsedJson.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return parsedJson.optString("price_currency_code");
    }

    public String getIntroductoryPricePeriod() {
        return parsedJson.optString("introductoryPricePeriod");
    }

    public int getIntroductoryPriceCycles() {
        return parsedJson.optInt("introductoryPriceCycles");
    }
}
