/*
 * Wraps an HttpURLConnection for failure reporting and closing. getErrorMessage returns null for a
 * 2xx status. Otherwise it returns the URL and status code followed by the error body, or the
 * exception message if reading fails. close disconnects the connection.
 */
package app.fetch;

import logging.ErrorLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpConnectionReader implements Closeable {

    public final HttpURLConnection connection;

    public HttpConnectionReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        connection.disconnect();
    }

    public final String getErrorMessage() {
        if (!isSuccess()) {
            try {
                StringBuilder errResponse = new StringBuilder();
                errResponse.append("Unable to fetch ").append(connection.getURL())
                        .append(". Failed with ").append(connection.getResponseCode()).append("\n");
                // Some failures carry no error body, and then only the URL and status line are
                // returned.
                if (connection.getErrorStream() == null) {
                    return errResponse.toString();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                StringBuilder error = new StringBuilder();
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        error.append(line);
                        error.append('\n');
                    }
                } finally {
                    // Closing in a finally block releases the error stream even when readLine
                    // throws, and a failing close is ignored so it cannot replace the text already
                    // collected.
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
                errResponse.append(error.toString());
                return errResponse.toString();
            } catch (IOException e) {
                ErrorLogger.log("get error failed ", e);
                return e.getMessage();
            }
        }
        return null;
    }

    // A response counts as successful only for 2xx codes; a failed lookup counts as unsuccessful.
    private boolean isSuccess() {
        int code = 0;
        try {
            code = this.connection.getResponseCode();
        } catch (IOException e) {
        }
        // Integer division keeps the hundreds digit: 204 / 100 = 2 counts as success, while 302 /
        // 100 = 3 does not.
        if (code / 100 == 2) {
            return true;
        }
        return false;
    }
}
