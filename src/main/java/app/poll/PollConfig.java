package app.poll;

/**
 * Polling settings of the ad request options; AppInitCoroutine sets none beyond the default.
 */
public final class PollConfig {
}
