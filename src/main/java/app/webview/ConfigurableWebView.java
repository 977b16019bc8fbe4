/*
 * A WebView subclass with only a context constructor, set up by dialog listeners.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

public final class ConfigurableWebView extends WebView {
    public ConfigurableWebView(Context context) {
        super(context);
    }
}
