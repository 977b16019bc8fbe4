package adcore;

import ads.adapter.AdController;

import app.ads2.ActivityAdLoader;
import app.billing.ActionDispatcher;
import app.lifecycle.BaseApplication;

/**
 * The ad runtime as the app sees it (ResourceWrapper.defaultInstance delegates to the chosen one).
 */
public interface Player {
    /** Starts the runtime with the application and its options. */
    Player newInstance(BaseApplication app, AdRequestBuilder config);

    /** Runs the splash step; the listener is always told to leave the splash. */
    Player createSource(ActionDispatcher listener);

    /** Places banner and native ads into containers. */
    ActivityAdLoader getSource();

    /** Shows the interstitials behind the ad gates. */
    AdController getScope();
}
