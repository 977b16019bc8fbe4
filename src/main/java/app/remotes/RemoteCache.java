/*
 * Holds one shared list of remotes. loadRemotes refills it through a background task, and its lock
 * covers only handing that task off.
 */
package app.remotes;

import java.util.ArrayList;

import app.remote.launch.MainAdListener;

import app.remote.keys.ThreadUtils;

public final class RemoteCache {
    public static final RemoteCache INSTANCE = new RemoteCache();
    public static final ArrayList remotes = new ArrayList();

    public final synchronized void loadRemotes(MainAdListener mainActivity) {
        ThreadUtils.runInBackground(new RemoteLoadTask(mainActivity, 0));
    }
}
