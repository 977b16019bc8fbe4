/*
 * Static gate for key presses. tryClick vibrates first when a vibrator is given, then returns
 * whatever check answers.
 */
package guard;

/**
 * Per-key switch the remote screens ask before a key goes out (the key's name, e.g. "power",
 * "vol_up", "ok"). The code holds no source for switching keys off, so every key is allowed.
 */
public final class ClickGuard {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private ClickGuard() {
    }

    public static boolean check(String key) {
        return true;
    }

    /** The digit keys' guard: vibrates for ms (the tap feedback), then asks check(key). */
    public static boolean tryClick(android.os.Vibrator vibrator, long ms, String key) {
        if (vibrator != null) {
            vibrator.vibrate(ms);
        }
        return check(key);
    }
}
