/*
 * Process-wide singleton, created eagerly; its fields are plain mutable state that callers read
 * and write directly.
 */
package app.ui;

/**
 * The house ad on show in the overlay containers (none until one is set), and whether its show is
 * still to be taken up by the next visible draw.
 */
public final class AdManager {
    public static final AdManager instance = new AdManager();
    public boolean pendingShow;
    public HouseAdItem currentAd;

    public HouseAdItem getCurrentAd() {
        return this.currentAd;
    }
}
