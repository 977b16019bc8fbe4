/*
 * Final holder of one AdOverlayHelper, fixed at construction, so every run acts on the same
 * helper.
 */
package container;

import app.ui.AdOverlayHelper;

/**
 * Holds the overlay helper whose house ads rotate; ActionRunnable kind 24 steps the helper to its
 * next item on each run.
 */
public final class ContainerHolder {
    public final AdOverlayHelper helper;

    public ContainerHolder(AdOverlayHelper helper) {
        this.helper = helper;
    }
}
