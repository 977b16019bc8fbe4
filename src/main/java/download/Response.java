/*
 * Immutable HTTP result. The constructor decodes bytes as UTF-8 into body straight away, so bytes
 * must not be null.
 */
package download;

/** A finished HTTP exchange of the Roku ECP client: status code, body text and raw bytes. */
public final class Response {
    public final int code;
    public final String body;
    public final byte[] bytes;

    public Response(int code, byte[] bytes) {
        this.code = code;
        this.bytes = bytes;
        this.body = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean isSuccessful() {
        // Only 2xx codes count: 204 is a success and 304 is not.
        return code >= 200 && code < 300;
    }
}
