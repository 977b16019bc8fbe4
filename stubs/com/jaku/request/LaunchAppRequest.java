// Replacement for the Jaku Roku ECP client (not served): POST /launch/<appId>.
package com.jaku.request;

public class LaunchAppRequest extends JakuRequestData {
    public final String appId;

    public LaunchAppRequest(String url, String appId) {
        super(url);
        this.appId = appId;
    }

    @Override public String getMethod() { return "POST"; }
    @Override public String getPath() { return "/launch/" + appId; }
}
