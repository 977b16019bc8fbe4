/*
 * One static list shared by all callers, and the private constructor keeps the class from being
 * instantiated.
 */
package icons;

import java.util.ArrayList;

/** Channel icons of the current Roku session (ChannelIcon entries), cleared with the session. */
public final class ChannelIconCache {
    public static final ArrayList icons = new ArrayList();

    private ChannelIconCache() {
    }
}
