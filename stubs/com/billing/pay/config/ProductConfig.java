// Stand-in for the in-house billing SDK's product configuration (com.billing.pay, not on any registry): the
// product ids the app sells.
package com.billing.pay.config;

import java.util.ArrayList;
import java.util.List;

public class ProductConfig {
    public final List<String> skus = new ArrayList<>();
}
