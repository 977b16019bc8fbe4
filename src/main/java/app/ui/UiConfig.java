package app.ui;

/**
 * Display settings of the ad request options; AppInitCoroutine sets none beyond the default.
 */
public final class UiConfig {
}
