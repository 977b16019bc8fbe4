package app.net.request;

/**
 * Extends Error, not Exception, so it is unchecked and passes through catch (Exception) blocks.
 */
public class ServiceError extends Error {

    public static final int DEFAULT_CODE = 0;

    /**
     * Additional data attached to the error.
     */
    public Object payload;

    /**
     * Converts the HTTP status codes into a {@link ServiceError} with
     * an appropriate message.
     *
     * @param code An HTTP status code (such as {@code 400}).
     */
    public static ServiceError fromStatusCode(int code) {

        final String message;

        if(code == 400) {
            message = "Bad Request";
        } else if(code == 401) {
            message = "Unauthorized";
        } else if(code == 500) {
            message = "Internal Server Error";
        } else if(code == 503) {
            message = "Service Unavailable";
        } else {
            // Every other status, including other 4xx and 5xx codes, falls here. The numeric code
            // itself is not kept on the error.
            message = "Unknown Error";
        }

        return new ServiceError(message, /* payload */ null);
    }

    public ServiceError(String message, Object payload) {
        super(message);
        this.payload = payload;
    }

    /**
     * Leaves the message and payload null.
     */
    public ServiceError() {}

    public ServiceError(String message) { super(message); }
}
