// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): one video preload.
package app.preload;

import media.VideoFrame;

public class PreloadEntry {
    public VideoFrame frame;
}
