package holder;

import com.ixsavo.control.tv.universal.pro.data.Remote;

/**
 * The remote being opened: set before a remote screen starts, read by that screen.
 */
public final class RemoteHolder {
    private static final RemoteHolder INSTANCE = new RemoteHolder();
    public Remote remote;

    public static RemoteHolder getInstance() {
        return INSTANCE;
    }
}
