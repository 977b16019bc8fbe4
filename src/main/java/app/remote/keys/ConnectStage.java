/*
 * Three ordered connection steps; reordering the constants would change the ordinals that get
 * logged.
 */
package app.remote.keys;

/**
 * The step of a Wi-Fi connection that RemoteUtils.trackConnection logs: listed in the search (ordinal
 * 0), tapped (1), connected (2).
 */
public enum ConnectStage {
    LIST,
    ITEM,
    CONNECTED
}
