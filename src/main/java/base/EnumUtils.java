/*
 * Subtracting one maps code 1 to ordinal 0 and code 4 to 3; code 0 gives -1, which matches no
 * case.
 */
package base;

/**
 * Turns 1-based codes into 0-based ordinals for a switch: the direction codes that FireTvActivity
 * records (1 up, 2 down, 3 left, 4 right), the name types of NodeFactory.uniqueName (1 host, 2 service).
 */
public final class EnumUtils {
    public static int ordinal(int code) {
        return code - 1;
    }
}
