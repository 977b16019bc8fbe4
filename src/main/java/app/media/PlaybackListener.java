/*
 * Implementations receive the renderer's raw SOAP reply text and extract the values themselves.
 */
package app.media;

/**
 * Told the transport state a DLNA renderer answered (its SOAP reply), to read position or duration
 * from it; initHandler is called before an answer is posted to the main thread.
 */
public interface PlaybackListener {
    void initHandler();

    void onPlaybackUpdate(String response);
}
