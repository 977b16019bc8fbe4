package registry;

import java.util.ArrayList;

/**
 * Lower-case names of the brands served by the universal IR remote. Empty unless something adds
 * to it; an empty registry makes MainActivity fetch nothing and RemoteTypeClickListener test brands.
 */
public final class BrandRegistry {
    public static final ArrayList brands = new ArrayList();
    /** Lower-case brands that BrandSearchIrActivity opens as a uni-IR remote; empty likewise. */
    public static final ArrayList uniIrBrands = new ArrayList();
}
