/*
 * Runs one WebView action picked by type: 0 destroys the view directly, 1 and 2 pass it to library
 * helpers, and any other value passes it to a2_2.a.
 */
package app.callbacks;

import android.webkit.WebView;

import com.applovin.impl.e8_2;
import com.inmobi.media.a2_2;

public final class WebViewRunnable implements Runnable {
    public final int type;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int type) {
        this.type = type;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // WebView calls must happen on the thread that created the view, so this runnable
                // has to be run on that thread.
                webView.destroy();
                break;
            case 1:
                e8_2.f(webView);
                break;
            case 2:
                com.applovin.impl.adview.a_2.d(webView);
                break;
            default:
                a2_2.a(webView);
                break;
        }
    }
}
