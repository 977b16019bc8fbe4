// Stand-in for the in-house billing SDK's config store (com.billing.pay, not on any registry): keeps cached
// product data by key in memory; clear(key) drops one entry.
package com.billing.pay.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    /** A copy of the configuration's product ids. */
    public static List<String> toSkuList(ProductConfig config) {
        return new ArrayList<>(config.skus);
    }

    public void clear(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }
}
