/*
 * Maps a method number to its name with a switch; any number not listed, including 0, 1 and
 * negatives, takes the default branch.
 */
package app.common;

/**
 * Names the HTTP methods that app.net's connections keep as numbers: 1 GET, 2 POST, 3 PUT,
 * 4 DELETE, 5 SUBSCRIBE, 6 UNSUBSCRIBE (the DLNA event calls). A connection whose method was
 * never set (0) sends GET.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static String methodName(int method) {
        switch (method) {
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            case 5:
                return "SUBSCRIBE";
            case 6:
                return "UNSUBSCRIBE";
            default:
                // For example, 7 and -1 also give GET.
                return "GET";
        }
    }
}
