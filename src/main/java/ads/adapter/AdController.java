/*
 * Ad handler contract that reports whether an ad is loading or ready and shows it in an activity,
 * reporting results through an AdCallback.
 */
package ads.adapter;

import adcore.AdHandler;

import android.app.Activity;
import android.app.Dialog;

public interface AdController extends AdHandler {
    boolean isLoading();

    boolean isReady();

    void show(Activity activity,
              String adId,
              Dialog dialog,
              long timeout,
              int type,
              boolean backToMain,
              AdCallback cb);
}
