/*
 * Performs an HTTP exchange through HttpURLConnection. Setters go straight to the connection,
 * except the body, which is kept as bytes until execute writes it. After execute, the body and
 * code are cached in fields, while headers are still read from the connection.
 */
package app.net;

import app.common.HttpUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;

public final class UrlHttpConnection extends HttpConnection {
    public final HttpURLConnection connection;
    public byte[] body;
    public int responseCode;
    public String responseBody;

    public UrlHttpConnection(URI uri) throws IOException {
        // openConnection only creates the connection object; nothing is sent until execute.
        connection = (HttpURLConnection) uri.toURL().openConnection();
    }

    @Override
    public final void execute() throws IOException {
        try {
            if (body != null) {
                BufferedOutputStream stream = new BufferedOutputStream(connection.getOutputStream());
                stream.write(body);
                stream.flush();
                stream.close();
            }
            try {
                // If reading fails, for example because getInputStream throws on an error status,
                // the failure is swallowed. responseBody then stays null, but the response code is
                // still read.
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                StringBuilder stringBuilder = new StringBuilder();
                while ((line = in.readLine()) != null) {
                    stringBuilder.append(line);
                    stringBuilder.append("\r\n");
                }
                in.close();
                responseBody = stringBuilder.toString();
            } catch (Exception ignored) {
            }
            responseCode = connection.getResponseCode();
        } finally {
            // The connection is disconnected whether the exchange succeeds or throws.
            connection.disconnect();
        }
    }

    @Override
    public final int getResponseCode() {
        return responseCode;
    }

    @Override
    public final String getHeader(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public final String getBody() {
        return responseBody;
    }

    @Override
    public final void setHeader(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    @Override
    public final void setMethod(int method) throws ProtocolException {
        // This must be called before execute. HttpURLConnection rejects a method name it does not
        // know with a ProtocolException.
        connection.setRequestMethod(HttpUtils.methodName(method));
    }

    @Override
    public final void setBody(String body) {
        // Encodes the body with the platform default charset. Setting doOutput is what allows
        // execute to write it.
        this.body = body.getBytes();
        connection.setDoOutput(true);
    }
}
