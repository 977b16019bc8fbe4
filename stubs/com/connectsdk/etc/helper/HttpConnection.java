// Replacement for the Connect SDK class (library not served): small blocking HTTP client over HttpURLConnection.
package com.connectsdk.etc.helper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConnection {
    public enum Method { GET, POST, PUT, DELETE }

    private final URI uri;
    private Method method = Method.GET;
    private byte[] payload;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int responseCode;
    private String responseString;
    private final Map<String, String> responseHeaders = new LinkedHashMap<>();

    private HttpConnection(URI uri) { this.uri = uri; }

    public static HttpConnection newInstance(URI uri) throws IOException { return new HttpConnection(uri); }

    public void setMethod(Method method) { this.method = method; }
    public void setPayload(String payload) { this.payload = payload == null ? null : payload.getBytes(StandardCharsets.UTF_8); }
    public void setPayload(byte[] payload) { this.payload = payload; }
    public void setHeader(String name, String value) { headers.put(name, value); }

    public void execute() throws IOException {
        HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod(method.name());
        for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
        if (payload != null || method == Method.POST) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { if (payload != null) out.write(payload); }
        }
        responseCode = c.getResponseCode();
        for (Map.Entry<String, java.util.List<String>> e : c.getHeaderFields().entrySet()) {
            if (e.getKey() != null && !e.getValue().isEmpty()) responseHeaders.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        InputStream in = responseCode >= 400 ? c.getErrorStream() : c.getInputStream();
        responseString = in == null ? "" : readAll(in);
        c.disconnect();
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        in.close();
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    public int getResponseCode() { return responseCode; }
    public String getResponseString() { return responseString; }
    public String getResponseHeader(String name) { return responseHeaders.get(name.toLowerCase()); }
}
