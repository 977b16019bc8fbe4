// Stand-in for the Pangle SDK's video model (not served; R8-renamed there): its URL and cache key.
package media;

public class VideoFrame {
    public String url;
    public String cacheKey;

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /** The folder the video is cached in. */
    public String cacheDir;

    /** The cache folder (name as the SDK has it). */
    public String LD() {
        return cacheDir;
    }

    /** The cache file name, the cache key (name as the SDK has it). */
    public String STP() {
        return cacheKey;
    }
}
