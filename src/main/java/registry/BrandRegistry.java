/*
 * Two mutable raw lists with the same names; membership checks match only lower-case input, and
 * changing one list leaves the other as it is.
 */
package registry;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lower-case names of the brands served by the universal IR remote: the brands that home offers its own
 * add buttons for (Samsung, LG). MainActivity prefetches their code files and RemoteTypeClickListener opens
 * their IR remote at once.
 */
public final class BrandRegistry {
    public static final ArrayList brands = new ArrayList(Arrays.asList("samsung", "lg"));
    /** Lower-case brands that BrandSearchIrActivity opens as a uni-IR remote. */
    public static final ArrayList uniIrBrands = new ArrayList(Arrays.asList("samsung", "lg"));
}
