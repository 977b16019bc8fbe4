/*
 * Decodes two constant strings once, when the class loads. requireInstance throws a
 * NullPointerException with a decoded message when the static instance has not been assigned.
 */
package app.coroutine;

import codec.ByteUtils;

public final class SharedConstants {
    public static SharedConstants instance;

    public static final String firstText;
    public static final String secondText;

    static {
        firstText = ByteUtils.decode(new byte[]{}, new byte[]{});
        secondText = ByteUtils.decode(new byte[]{}, new byte[]{});
    }

    public static void requireInstance() {
        if (instance == null) {
            String errorMsg = ByteUtils.decode(new byte[]{}, new byte[]{});
            throw new NullPointerException(errorMsg);
        }
    }
}
