// Replacement for the Jaku Roku ECP client (not served): GET /query/apps.
package com.jaku.request;

public class QueryAppsRequest extends JakuRequestData {
    public QueryAppsRequest(String url) { super(url); }

    @Override public String getMethod() { return "GET"; }
    @Override public String getPath() { return "/query/apps"; }
}
