/*
 * Listener type that adds nothing to the LoadedAd contract it extends.
 */
package app.ads2;

import adcore.LoadedAd;

public interface AdListener2 extends LoadedAd {
}
