// Replacement for the Jaku Roku ECP client (not served): POST /keypress/<key>.
package com.jaku.request;

public class KeyPressRequest extends JakuRequestData {
    public final String key;

    public KeyPressRequest(String url, String key) {
        super(url);
        this.key = key;
    }

    @Override public String getMethod() { return "POST"; }
    @Override public String getPath() { return "/keypress/" + key; }
}
