// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): the video downloads in progress, by
// key; the stand-in SDK starts none.
package app.download;

import java.util.concurrent.ConcurrentHashMap;

import media.VideoFrame;

public class VideoRequest {
    public static final ConcurrentHashMap<String, VideoRequest> requests = new ConcurrentHashMap<>();
    public VideoFrame frame;
}
