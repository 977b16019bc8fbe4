// Replacement for the Jaku Roku ECP client (not served): sends one ECP request over HTTP and parses the reply.
package com.jaku.core;

import com.jaku.parser.JakuParser;
import com.jaku.request.JakuRequestData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class JakuRequest {
    private final JakuRequestData data;
    private final JakuParser<?> parser;

    public JakuRequest(JakuRequestData data, JakuParser<?> parser) {
        this.data = data;
        this.parser = parser;
    }

    public JakuResponse send() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(data.getEndpointUrl()).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod(data.getMethod());
        if ("POST".equals(data.getMethod())) {
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        int code = c.getResponseCode();
        if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + data.getPath());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        c.disconnect();
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        try {
            return new JakuResponse(parser == null ? body : parser.parse(body));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
