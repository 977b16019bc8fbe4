/*
 * Holds the fields of a Roku media-player query as plain strings, filled by RokuAction's XML
 * parser through the setters and read back by callers. Every field starts as an empty string, so a
 * missing attribute or element reads as "" rather than null, provided no setter is passed null. No
 * value is converted: position and duration stay digit strings, such as "1234" after the parser
 * strips " ms".
 */
package com.connectsdk.service.roku;

public class RokuMediaPlayStatus {

    private String pluginName = "";
    private String pluginId = "";
    private String bandWidth = "";
    private String error = "";
    private String state = "";
    private String decoderState = "";
    /**
     * Holds milliseconds as text; callers must parse it themselves, and "" means the value was not
     * reported.
     */
    private String position = "";
    private String duration = "";
    /**
     * RokuAction's parser does not set this; only setLive changes it.
     */
    private String isLive = "";
    private String audio = "";
    private String video = "";
    private String captions = "";
    private String container = "";
    private String drm = "";

    public final String getAudio() {
        return audio;
    }

    public final String getBandWidth() {
        return bandWidth;
    }

    public final String getCaptions() {
        return captions;
    }

    public final String getContainer() {
        return container;
    }

    public final String getDecoderState() {
        return decoderState;
    }

    public final String getDrm() {
        return drm;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getError() {
        return error;
    }

    public final String getPluginId() {
        return pluginId;
    }

    public final String getPluginName() {
        return pluginName;
    }

    public final String getPosition() {
        return position;
    }

    public final String getState() {
        return state;
    }

    public final String getVideo() {
        return video;
    }

    /**
     * Returns the string field, not a boolean, despite the is prefix; callers must compare its
     * text to interpret it.
     */
    public final String isLive() {
        return isLive;
    }

    /**
     * Setters accept any string, null included, and a null replaces the empty default.
     */
    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setBandWidth(String bandWidth) {
        this.bandWidth = bandWidth;
    }

    public final void setCaptions(String captions) {
        this.captions = captions;
    }

    public final void setContainer(String container) {
        this.container = container;
    }

    public final void setDecoderState(String decoderState) {
        this.decoderState = decoderState;
    }

    public final void setDrm(String drm) {
        this.drm = drm;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setLive(String isLive) {
        this.isLive = isLive;
    }

    public final void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public final void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setVideo(String video) {
        this.video = video;
    }

    /**
     * Lists all fourteen fields in single quotes for logging a status; empty fields appear as ''.
     */
    @Override
    public String toString() {
        return "RokuMediaPlayStatus{" +
                "pluginName='" + pluginName + '\'' +
                ", pluginId='" + pluginId + '\'' +
                ", bandWidth='" + bandWidth + '\'' +
                ", error='" + error + '\'' +
                ", state='" + state + '\'' +
                ", decoderState='" + decoderState + '\'' +
                ", position='" + position + '\'' +
                ", duration='" + duration + '\'' +
                ", isLive='" + isLive + '\'' +
                ", audio='" + audio + '\'' +
                ", video='" + video + '\'' +
                ", captions='" + captions + '\'' +
                ", container='" + container + '\'' +
                ", drm='" + drm + '\'' +
                '}';
    }
}
