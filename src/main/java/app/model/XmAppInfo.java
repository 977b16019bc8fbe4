/*
 * A plain mutable holder whose constructor sets all three fields; nothing checks them for null or
 * empty, so readers must.
 */
package app.model;

/**
 * An app installed on a Xiaomi TV, as listed by its LAN control service and shown in the channel tab
 * of the Xiaomi remote: name is the app's label, code its package name (used to launch it), imageUrl
 * the icon address the TV gives.
 */
public final class XmAppInfo {
    public String name;
    public String code;
    public String imageUrl;

    public XmAppInfo(String name, String code, String imageUrl) {
        this.name = name;
        this.code = code;
        this.imageUrl = imageUrl;
    }
}
