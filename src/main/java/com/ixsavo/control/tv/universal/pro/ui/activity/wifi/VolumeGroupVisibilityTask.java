/*
 * Runnable that sets FireTvActivity's mGroupVolume to VISIBLE or GONE according to the flag fixed
 * at construction, and does nothing while the group is null.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import androidx.constraintlayout.widget.Group;

public final class VolumeGroupVisibilityTask implements Runnable {
    public final FireTvActivity activity;
    public final boolean visible;

    public VolumeGroupVisibilityTask(FireTvActivity fireTvActivity, boolean z) {
        this.activity = fireTvActivity;
        this.visible = z;
    }

    @Override
    public final void run() {
        Group group = this.activity.mGroupVolume;
        if (group != null) {
            if (this.visible) {
                group.setVisibility(0);
            } else {
                group.setVisibility(8);
            }
        }
    }
}
