/*
 * Advances a queue of ad containers owned by an AdVisibilityController. When a load finishes,
 * whether it succeeded or failed, the head of the owner's queue is removed and loaded with the
 * same callback, so containers load one after another. Once the queue is empty the callback runs
 * and the chain ends. Both kinds follow the same path and differ only in the byte arrays each
 * branch XORs before reaching the queue.
 */
package ads;

import adcore.AdRequestListener;
import adcore.LoadedAd;

import app.ads2.AdContainer;

import app.lifecycle.UsbControlHub;

import adcore.AdResponse;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Completion listener that loads queued containers one at a time. Every kind expects an
 * AdVisibilityController owner. Any other owner fails the cast.
 */
public final class AdCompletionListener implements AdRequestListener {
    /**
     * Selects the switch branch in each callback: 0 takes the first case and any other value takes
     * the default case, whose queue handling is identical.
     */
    public final int kind;
    /**
     * Its queue belongs to the owner and is drained here one element per callback, so the owner
     * and this listener both change the same list.
     */
    public final AdController owner;
    /**
     * Passed unchanged to each loadThen call, and run here when a callback finds the owner's queue
     * empty.
     */
    public final Runnable callback;

    public AdCompletionListener(final AdController owner, final Runnable callback, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(final LoadedAd ad) {
        final Runnable callback = this.callback;
        final AdController owner = this.owner;
        switch (this.kind) {
            case 0: {
                final AdVisibilityController task = (AdVisibilityController) owner;
                final byte[] data = {-42, 6, -5, 19, 16, 11, 33, -54, -36, 12, -102};
                final byte[] mask = {-71, 104, -70, 119, 92, 100, 64, -82};
                final int length = data.length;
                final int maskLength = mask.length;
                int index = 0;
                int maskIndex = 0;
                // XORs each byte with the mask, wrapping the mask index back to 0 after its eighth
                // entry; with 11 data bytes, bytes 8 to 10 reuse mask entries 0 to 2.
                while (index < length) {
                    if (maskIndex >= maskLength) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                // The decoded text is not used.
                new String(data, StandardCharsets.UTF_8);
                // An empty queue means no container remains, so the chain ends by running the
                // callback instead of loading again.
                if (task.queue.isEmpty()) {
                    callback.run();
                }
                else {
                    // Takes the head of the queue, so containers load in insertion order, and each
                    // callback shortens the queue by one.
                    task.loadThen((AdContainer) task.queue.remove(0), callback);
                }
                return;
            }
            // Same steps as case 0 with different byte arrays, so the kind does not change which
            // container loads next.
            default: {
                final AdVisibilityController controller = (AdVisibilityController) owner;
                final byte[] data = {-58, 13, -93, 50, 52, 7, 118, 26, -52, 7, -62};
                final byte[] mask = {-87, 99, -30, 86, 120, 104, 23, 126};
                final int length = data.length;
                final int maskLength = mask.length;
                int index = 0;
                int maskIndex = 0;
                while (index < length) {
                    if (maskIndex >= maskLength) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                // The decoded text is not used.
                new String(data, StandardCharsets.UTF_8);
                if (controller.queue.isEmpty()) {
                    callback.run();
                }
                else {
                    controller.loadThen((AdContainer) controller.queue.remove(0), callback);
                }
                return;
            }
        }
    }

    @Override
    public final AdResponse buildResponse(final List list) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public final void onAdFailedToLoad(final UsbControlHub error) {
        // A failed load advances the queue just as a successful one does, so one failing container
        // does not stop the rest from loading; the error itself is not inspected.
        final Runnable callback = this.callback;
        final AdController owner = this.owner;
        switch (this.kind) {
            case 0: {
                final AdVisibilityController task = (AdVisibilityController) owner;
                final byte[] data = {-81, -94, -55, -19, -2, 27, 16, -50, -91, -88, -36, -26, -12, 21, 24, -58, -32};
                final byte[] mask = {-64, -52, -120, -119, -72, 122, 121, -94};
                final int length = data.length;
                final int maskLength = mask.length;
                int index = 0;
                int maskIndex = 0;
                // Here the 17 data bytes run through the 8-byte mask twice and then use entry 0
                // once more.
                while (index < length) {
                    if (maskIndex >= maskLength) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                // The decoded text is not used.
                new String(data, StandardCharsets.UTF_8);
                if (task.queue.isEmpty()) {
                    callback.run();
                }
                else {
                    task.loadThen((AdContainer) task.queue.remove(0), callback);
                }
                return;
            }
            // Mirrors case 0: a failure under any other kind also continues with the next queued
            // container.
            default: {
                final AdVisibilityController controller = (AdVisibilityController) owner;
                final byte[] data = {98, 73, 118, -14, -48, 24, 27, -2, 104, 67, 99, -7, -38, 22, 19, -10, 45};
                final byte[] mask = {13, 39, 55, -106, -106, 121, 114, -110};
                final int length = data.length;
                final int maskLength = mask.length;
                int index = 0;
                int maskIndex = 0;
                while (index < length) {
                    if (maskIndex >= maskLength) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                // The decoded text is not used.
                new String(data, StandardCharsets.UTF_8);
                if (controller.queue.isEmpty()) {
                    callback.run();
                }
                else {
                    controller.loadThen((AdContainer) controller.queue.remove(0), callback);
                }
                return;
            }
        }
    }
}
