/*
 * Gson model for an authentication request with three string fields. param-response and request-id
 * are hyphenated JSON keys bound through @SerializedName, while request keeps its field name. All
 * fields start null.
 */
package com.ixsavo.control.tv.universal.pro.roku.jaku.core.model;

import com.google.gson.annotations.SerializedName;

public class WsAuthRequest {
    @SerializedName("param-response")
    private String paramResponse;
    private String request;

    @SerializedName("request-id")
    private String requestId;

    public String getParamResponse() {
        return this.paramResponse;
    }

    public String getRequest() {
        return this.request;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setParamResponse(String paramResponse) {
        this.paramResponse = paramResponse;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
