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
}
