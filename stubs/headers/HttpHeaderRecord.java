// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): the HTTP header row kept for a
// cached video (table video_http_header_t).
package headers;

public class HttpHeaderRecord {
    public String key;
    public String mime;
    public long contentLength;
    public int flag;
    public String extra;
}
