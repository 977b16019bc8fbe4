package app.dispatch;

import androidx.room.RoomTrackingLiveData;

/**
 * Defers one call on liveData. Kind 0 runs its refresh runnable, and every other kind its invalidation runnable.
 */
public final class LiveDataRunnable implements Runnable {
    public final int kind;
    public final RoomTrackingLiveData liveData;

    public LiveDataRunnable(RoomTrackingLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.liveData.getRefreshRunnable().run();
                return;
            default:
                this.liveData.getInvalidationRunnable().run();
        }
    }
}
