/*
 * Holds a SnapshotState delegate and can be cloned; Object.clone makes a shallow copy, so a clone
 * shares the same delegate.
 */
package app.analytics;

import state.SnapshotState;

public final class Snapshot implements Cloneable {
    public SnapshotState delegate;

    @Override
    public final Snapshot clone() {
        try {
            Snapshot clone = (Snapshot) super.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
