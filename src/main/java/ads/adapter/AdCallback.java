/*
 * Ad callback type taken by AdController.show; it adds nothing to AdEventListener.
 */
package ads.adapter;

import adcore.AdEventListener;

public interface AdCallback extends AdEventListener {
}
