// Stand-in for the in-house billing SDK's product record (not on any registry): a store product and its
// offers by base plan. The stand-in billing queries no store, so only a test creates one.
package product;

import java.util.List;
import java.util.Map;

public class ProductInfo {
    public String productId;
    public Map<String, List<SkuDetail>> offers;
}
