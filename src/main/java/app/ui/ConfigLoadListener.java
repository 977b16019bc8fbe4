/*
 * Callback for the end of an initialization step. It asks ConfigLoader once per call and tells the
 * LoadListener the load was cancelled only while the loader's state is still 0.
 */
package app.ui;

import app.lifecycle.BaseApplication;
import app.lifecycle.InitAction;
import config.LoadListener;

/**
 * Runs once the app's remote config init has ended (DispatchRunnable kind 13, through DispatchTask
 * kind 6). The config of this build names no house-ad config, so either way a loader that has no
 * result yet (state 0) is told through the callback that the load was cancelled.
 */
public final class ConfigLoadListener implements InitAction {
    public final ConfigLoader loader;
    public final BaseApplication application;
    public final LoadListener callback;

    public ConfigLoadListener(ConfigLoader loader, BaseApplication application, LoadListener callback) {
        this.loader = loader;
        this.application = application;
        this.callback = callback;
    }

    @Override
    public void runImmediately() {
        if (loader.state.get() == 0) {
            callback.onCancel();
        }
    }

    @Override
    public void runDeferred() {
        // The deferred path runs the same check, so the outcome depends only on the loader's state
        // at the moment it runs.
        runImmediately();
    }
}
