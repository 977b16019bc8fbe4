// Replacement for the Jaku Roku ECP client (not served): GET /query/device-info.
package com.jaku.request;

public class DeviceInfoRequest extends JakuRequestData {
    public DeviceInfoRequest(String url) { super(url); }

    @Override public String getMethod() { return "GET"; }
    @Override public String getPath() { return "/query/device-info"; }
}
