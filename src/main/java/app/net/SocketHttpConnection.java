/*
 * Performs an HTTP/1.1 exchange over a plain socket. Settings are gathered first, and then execute
 * writes the request line, Host, the headers in insertion order and the raw body. It then reads
 * the status line, the header lines up to the first blank line, and the rest of the stream as the
 * body. The fields hold the last response until the next execute.
 */
package app.net;

import app.common.HttpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SocketHttpConnection extends HttpConnection {
    public final URI uri;
    public final LinkedHashMap<String, String> requestHeaders = new LinkedHashMap<>();
    public int method;
    public String body;

    public final HashMap<String, String> responseHeaders = new HashMap<>();
    public int responseCode;
    public String responseBody;

    public SocketHttpConnection(URI uri) {
        this.uri = uri;
        // The body is read to the end of the stream, so the server is asked to close it after the
        // response (a caller's own Connection header takes this one's place).
        requestHeaders.put("Connection", "close");
    }

    @Override
    public final void execute() throws IOException {
        final int port = (uri.getPort() > 0) ? uri.getPort() : 80;
        // The socket is closed however the exchange ends.
        try (Socket socket = new Socket(uri.getHost(), port)) {
            final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream()), true);
            final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));

            out.print(HttpUtils.methodName(method));
            out.print(" ");
            out.print(uri.getPath());
            out.print(((uri.getQuery() == null || uri.getQuery().isEmpty()) ? "" : ("?" + uri.getQuery())));
            out.print(" HTTP/1.1\r\n");

            // The port is always written, for example "Host:tv.local:80".
            out.print("Host:");
            out.print(uri.getHost());
            out.print(":");
            out.print(port);
            out.print("\r\n");

            // A header that the caller sets again keeps its first position, because re-putting a
            // key in a LinkedHashMap does not move it.
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                out.print(header.getKey());
                out.print(":");
                out.print(header.getValue());
                out.print("\r\n");
            }

            // A blank line ends the headers. The body follows as it is, and this code adds no
            // Content-Length, so one is sent only if setHeader added it.
            out.print("\r\n");
            if (body != null) {
                out.print(body);
            }
            out.flush();

            // read the result from the server
            String responseLine;
            final StringBuilder stringBuilder = new StringBuilder();
            if ((responseLine = in.readLine()) != null) {
                // "HTTP/1.1 200 OK" splits into three parts and gives 200. A line with fewer than
                // three parts leaves responseCode unchanged, and a non-numeric code throws
                // NumberFormatException.
                String[] parts = responseLine.split(" ");
                if (parts.length > 2) {
                    responseCode = Integer.parseInt(parts[1]);
                }
            }
            while ((responseLine = in.readLine()) != null) {
                if (responseLine.isEmpty()) {
                    break;
                }
                String[] header = responseLine.split(":", 2);
                if (header != null && header.length == 2) {
                    responseHeaders.put(header[0].trim(), header[1].trim());
                }
            }
            // Reads until the server closes the stream, and ends every line with "\r\n" whatever
            // the original line ending was.
            while ((responseLine = in.readLine()) != null) {
                stringBuilder.append(responseLine);
                stringBuilder.append("\r\n");
            }
            responseBody = stringBuilder.toString();
        }
    }

    @Override
    public final int getResponseCode() {
        return responseCode;
    }

    @Override
    public final String getHeader(String name) {
        return responseHeaders.get(name);
    }

    @Override
    public final String getBody() {
        return responseBody;
    }

    @Override
    public final void setHeader(String key, String value) {
        // A null value is ignored, and both key and value are trimmed.
        if (value != null) {
            requestHeaders.put(key.trim(), value.trim());
        }
    }

    @Override
    public final void setMethod(int method) {
        this.method = method;
    }

    @Override
    public final void setBody(String body) {
        this.body = body;
    }
}
