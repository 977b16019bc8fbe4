/*
 * Plain data holder for one house ad; it has no behaviour, and its fields start null or false.
 */
package app.ui;

/**
 * One house ad shown in an overlay container: its link, whether the link is an app's store page
 * (opened as the app when installed), and the referrer passed along with it.
 */
public final class HouseAdItem {
    public String url;
    public boolean isApp;
    public String referrer;
}
