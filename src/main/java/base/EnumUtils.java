package base;

/**
 * Turns the 1-based direction codes that FireTvActivity records (1 up, 2 down, 3 left, 4 right)
 * into 0-based ordinals for its switch.
 */
public final class EnumUtils {
    public static int ordinal(int code) {
        return code - 1;
    }
}
