/*
 * The three calls an overlay implementation must provide, with show taking the activity to cover.
 */
package appopen;

import android.app.Activity;

/**
 * A view laid over the activity while an app-open ad is on screen.
 */
public interface AppOpenOverlay {
    void show(Activity activity);
    void hide();
    void release();
}
