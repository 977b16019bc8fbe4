/*
 * Holds a shared, replaceable brand list: update wraps each name in a BrandItem, sorts the items
 * with RemoteUtils.listCreator, then swaps the whole list in.
 */
package app.remote.keys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brand.BrandItem;

/**
 * The IR brand list of BrandSearchIrActivity: one BrandItem per brand name that
 * RemoteHelper.loadBrands read from the "brands" asset, sorted by name (empty when that read fails).
 */
public final class BrandList {
    public static List brands = new ArrayList();

    public static void update(List names) {
        ArrayList items = new ArrayList();
        for (Object name : names) {
            // Each element must be a String; any other type throws ClassCastException.
            items.add(new BrandItem((String) name));
        }
        Collections.sort(items, RemoteUtils.listCreator);
        // The sorted list replaces the field in one assignment instead of being filled in place,
        // so the previous list object is left unmodified.
        brands = items;
    }
}
