package app.dispatch;

import androidx.room.RoomTrackingLiveData;

/**
 * Defers one call on liveData. Kind 0 calls b, and every other kind calls a.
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
                RoomTrackingLiveData.b(this.liveData);
                return;
            default:
                RoomTrackingLiveData.a(this.liveData);
        }
    }
}
