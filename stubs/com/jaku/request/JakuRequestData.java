// Replacement for the Jaku Roku ECP client (not served): one ECP request (method and path on http://ip:8060).
package com.jaku.request;

public abstract class JakuRequestData {
    public final String url;

    protected JakuRequestData(String url) { this.url = url; }

    public abstract String getMethod();
    public abstract String getPath();

    public String getEndpointUrl() { return url + getPath(); }
}
