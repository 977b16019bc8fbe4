/*
 * A Runnable whose run chooses its work by kind. Kind 10 returns at once, kind 16 loops over
 * collected cache references, and every other kind treats target as a ConnectableDevice and calls
 * connect. The thread is whatever thread runs the task.
 */
package device;

import com.connectsdk.device.ConnectableDevice;

import java.lang.ref.ReferenceQueue;

import app.messaging.ComponentRegistry;
import memcache.CacheReference;

/**
 * Connects a device off the caller's thread (kind 0: the ConnectableDevice it holds). Kinds 10 and
 * 16 are ComponentRegistry's: a failed image download and the active-resource cleanup loop.
 */
public final class ConnectTask implements Runnable {
    public final Object target;
    public final int kind;

    public ConnectTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10:
                // An image download left no file: there is nothing to show.
                return;
            case 16:
                // Releases each active resource once it is collected, until the thread is interrupted.
                ComponentRegistry registry = (ComponentRegistry) this.target;
                try {
                    while (true) {
                        // remove blocks until a reference is enqueued, so the loop waits between
                        // collections and ends only when the thread is interrupted.
                        registry.cleanUp((CacheReference) ((ReferenceQueue) registry.queue).remove());
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the exception cleared, so the thread's
                    // owner can still see it.
                    Thread.currentThread().interrupt();
                }
                return;
            default:
                ((ConnectableDevice) this.target).connect();
        }
    }
}
