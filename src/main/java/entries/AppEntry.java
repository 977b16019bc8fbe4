/*
 * Immutable record of one app tile, holding its display name, package name and icon resource id,
 * all set once in the constructor.
 */
package entries;

/**
 * An app tile of the Google TV channel list: display name, Android package name and icon resource.
 */
public final class AppEntry {
    public final String name;
    public final String packageName;
    public final int iconRes;

    public AppEntry(String name, String packageName, int iconRes) {
        this.name = name;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }
}
