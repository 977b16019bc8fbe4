/*
 * Mutable pair of image URLs; both fields stay null until assigned.
 */
package app.ui;

/**
 * One house-ad config of ConfigLoader: the URLs of its two images, downloaded ahead into the
 * "dptCache" folder (ResourceWrapper.onSearchResults). Either may be empty.
 */
public final class AdConfig {
    public String primaryUrl;
    public String secondaryUrl;
}
