// Replacement for the Jaku Roku ECP client (not served): result of a request.
package com.jaku.core;

public class JakuResponse {
    private final Object responseData;

    public JakuResponse(Object responseData) { this.responseData = responseData; }

    public Object getResponseData() { return responseData; }
}
