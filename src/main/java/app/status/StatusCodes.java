/*
 * Identity mapping: fromResult returns its argument unchanged, so 18 stays 18 and any other code
 * passes through as it is.
 */
package app.status;

/**
 * Status codes of the QuickSet IR service. The service's sendIr result is already such a code
 * (1 for failure, 18 for a blocked-by-policy send), so fromResult hands it on unchanged.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static int fromResult(int result) {
        return result;
    }
}
