// Replacement for the Jaku Roku ECP client (not served): an installed channel (app).
package com.jaku.model;

public class Channel {
    public final String id, title, type, version;

    public Channel(String id, String title, String type, String version) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.version = version;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
}
