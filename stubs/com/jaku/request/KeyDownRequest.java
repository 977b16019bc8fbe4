// Replacement for the Jaku Roku ECP client (not served): POST /keydown/<key>.
package com.jaku.request;

public class KeyDownRequest extends JakuRequestData {
    public final String key;

    public KeyDownRequest(String url, String key) {
        super(url);
        this.key = key;
    }

    @Override public String getMethod() { return "POST"; }
    @Override public String getPath() { return "/keydown/" + key; }
}
