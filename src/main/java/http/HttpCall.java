/*
 * Immutable description of one request whose execute blocks the calling thread. execute opens the
 * connection, sends a POST body when method is 2, reads the whole reply into memory and wraps it
 * in a Response. The connection is always disconnected, whether execute returns or throws.
 */
package http;

import download.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One blocking HTTP call to a Roku's ECP port. method 1 is GET, 2 is POST (with body, "" sends an
 * empty body) and 0 (discovery) a GET as well. A status of 400 or more throws IOException.
 */
public final class HttpCall {
    public final String url;
    public final String body;
    public final int method;

    public HttpCall(String url, String body, int method) {
        this.url = url;
        this.body = body;
        this.method = method;
    }

    public Response execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Five seconds each to connect and to wait for data; a device slower than that makes
            // execute throw SocketTimeoutException.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("User-Agent", "ConnectSDK MediaControl/1.0");
            if (method == 2) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                byte[] out = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
                // The length must be fixed before the output stream opens. For example, body "abc"
                // sends 3 bytes with that length, and a null body sends 0 bytes.
                connection.setFixedLengthStreamingMode(out.length);
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(out);
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int code = connection.getResponseCode();
            // This is checked before reading, because getInputStream would throw for error
            // statuses anyway. A 404, for example, becomes an IOException that names the URL.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
            }
            return new Response(code, buffer.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
