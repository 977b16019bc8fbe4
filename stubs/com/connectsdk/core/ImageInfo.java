// Replacement for the Connect SDK class (library not served): an image of a media item, by its URL.
package com.connectsdk.core;

public class ImageInfo {
    private final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
