/*
 * Gives a 20 ms vibration, fetching the Vibrator lazily through VibratorSupplier on first use. A
 * null service or any exception is swallowed, so a failed vibration does nothing.
 */
package app.remote.keys;

import android.os.Vibrator;

import kotlin.Lazy;
import app.reactive.util.AbstractDrainSubscriber;

public abstract class VibrationHelper {
    public static final Lazy vibratorLazy = AbstractDrainSubscriber.createUnsafeLazy(VibratorSupplier.INSTANCE);

    public static void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) vibratorLazy.getValue();
            if (vibrator != null) {
                vibrator.vibrate(20L);
            }
        } catch (Exception ignored) {}
    }
}
