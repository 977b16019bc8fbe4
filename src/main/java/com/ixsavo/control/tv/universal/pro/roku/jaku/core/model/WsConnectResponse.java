/*
 * Gson model for a connect message carrying notify, a param-challenge value and a timestamp.
 * timestamp has only private accessors, so outside code can neither read nor set it.
 */
package com.ixsavo.control.tv.universal.pro.roku.jaku.core.model;

import com.google.gson.annotations.SerializedName;

public class WsConnectResponse {
    private String notify;

    @SerializedName("param-challenge")
    private String paramChallenge;
    private String timestamp;

    public WsConnectResponse() {
    }

    public String getNotify() {
        return this.notify;
    }

    public String getParamChallenge() {
        return this.paramChallenge;
    }

    private String getTimestamp() {
        return this.timestamp;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setParamChallenge(String paramChallenge) {
        this.paramChallenge = paramChallenge;
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
