/*
 * Plain holder for a response item's title, subtitle, url, thumbnail, MIME type and nested items.
 */
package app.model;

import java.util.ArrayList;

public final class ResponseData {
    public ArrayList items;
    public String subtitle;
    public String mimeType;
    public String thumbnail;
    public String title;
    public String url;
}
