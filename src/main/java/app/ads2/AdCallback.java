/*
 * Callback type for ad loading that adds nothing to AdRequestListener.
 */
package app.ads2;

import adcore.AdRequestListener;

public interface AdCallback extends AdRequestListener {
}
