/*
 * Eagerly created singleton whose load takes the application and a placement holder; the load body
 * is empty, so calling it changes nothing.
 */
package appopen;

import app.billing.TaggedHolder;
import app.lifecycle.BaseApplication;

/**
 * Loads AdsManager's app-open ad for its placement once the SDK is initialized. The ad SDK of this
 * build never fills, so no app-open ad is ever held.
 */
public final class AppOpenManager {
    public static final AppOpenManager INSTANCE = new AppOpenManager();

    public void load(BaseApplication application, TaggedHolder placement) {
    }
}
