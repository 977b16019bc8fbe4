// Stand-in for the Google Mobile Ads SDK (not served): init reports done, every load fails with no fill, nothing shows.
package com.google.android.gms.ads.nativead;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context) { super(context); }
    public MediaView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    /**
     * Ignores the content and draws nothing, unlike the SDK, which renders its media.
     */
    public void setMediaContent(com.google.android.gms.ads.MediaContent content) { }
}
