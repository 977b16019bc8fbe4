/*
 * Gson model for a reply message made only of string fields. Hyphenated JSON keys are bound
 * through @SerializedName, and the rest use their field names. Every field except statusMsg starts
 * as an empty string. toString joins all six values into one labelled debug line.
 */
package com.ixsavo.control.tv.universal.pro.roku.jaku.core.model;

import com.google.gson.annotations.SerializedName;

import util.StringBuildingUtils;

public final class RkResponse {
    /**
     * With no matching key in the JSON, this field and the others with an initializer keep ""
     * rather than null.
     */
    private String notify = "";

    @SerializedName("content-data")
    private String contentData = "";
    @SerializedName("response-id")
    private String responseId = "";
    private String status = "";
    @SerializedName("status-msg")
    private String statusMsg;
    private String response = "";

    public String getContentData() {
        return this.contentData;
    }

    public String getNotify() {
        return this.notify;
    }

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

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public void setNotify(String notify) {
        this.notify = notify;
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

    public String toString() {
        String notify = this.notify;
        String response = this.response;
        String contentData = this.contentData;
        String responseId = this.responseId;
        String status = this.status;
        String statusMsg = this.statusMsg;
        // The text is built in three steps, in field order. It is labelled "RequestResponse{...}",
        // for example RequestResponse{notify='a', response='b', contentData='', responseId='',
        // status='', statusMsg='null'}.
        StringBuilder builder = StringBuildingUtils.newBuilder("RequestResponse{notify='", notify, "', response='", response, "', contentData='");
        StringBuildingUtils.appendAll(builder, contentData, "', responseId='", responseId, "', status='");
        return StringBuildingUtils.appendAndBuild(builder, status, "', statusMsg='", statusMsg, "'}");
    }
}
