/*
 * Gson model for an authentication reply: response, response-id, status and status-msg, each a
 * string. The hyphenated keys are bound through @SerializedName. Every field stays null when its
 * key is missing.
 */
package com.ixsavo.control.tv.universal.pro.roku.jaku.core.model;

import com.google.gson.annotations.SerializedName;

public class WsAuthResponse {
    private String response;

    @SerializedName("response-id")
    private String responseId;
    private String status;

    @SerializedName("status-msg")
    private String statusMsg;

    public String getResponse() {
        return this.response;
    }

    public String getResponseId() {
        return this.responseId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusMsg() {
        return this.statusMsg;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
