// Replacement for the Jaku Roku ECP client (not served): POST /keyup/<key>.
package com.jaku.request;

public class KeyUpRequest extends JakuRequestData {
    public final String key;

    public KeyUpRequest(String url, String key) {
        super(url);
        this.key = key;
    }

    @Override public String getMethod() { return "POST"; }
    @Override public String getPath() { return "/keyup/" + key; }
}
