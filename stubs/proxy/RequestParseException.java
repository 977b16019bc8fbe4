// Stand-in for the Pangle SDK's video proxy (not served; R8-renamed there): a malformed proxied request.
package proxy;

public final class RequestParseException extends Exception {
    public RequestParseException(String message) {
        super(message);
    }
}
