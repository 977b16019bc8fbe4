/*
 * Loads the stored Remote records in two steps, chosen by kind. Kind 0 replaces
 * RemoteCache.remotes with every row LitePal returns, then posts a kind 1 task to the main thread.
 * That task appends the list to the activity's remoteList and refreshes the view.
 */
package app.remotes;

import kotlin.jvm.internal.Intrinsics;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.remote.launch.MainAdListener;

import org.litepal.LitePal;

import app.remote.keys.ThreadUtils;

public final class RemoteLoadTask implements Runnable {
    public final int kind;
    public final MainAdListener owner;

    public RemoteLoadTask(MainAdListener owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList remotes = RemoteCache.remotes;
                // Cleared first, so a reload does not duplicate earlier entries.
                remotes.clear();
                List findAll = LitePal.findAll(Remote.class);
                // The Kotlin check throws NullPointerException if findAll returned null, which
                // leaves remotes empty.
                Intrinsics.checkNotNull(findAll);
                remotes.addAll((Collection) findAll);
                ThreadUtils.runOnMainThread(new RemoteLoadTask(this.owner, 1));
                return;
            default:
                MainAdListener listener = this.owner;
                // A null owner skips the UI update. Both listener types do the same work,
                // appending to remoteList without clearing it.
                if (listener != null) {
                    ArrayList remotes2 = RemoteCache.remotes;
                    switch (listener.type) {
                        case 1:
                            MainActivity mainActivity = listener.activity;
                            mainActivity.remoteList.addAll(remotes2);
                            mainActivity.refreshRemoteView();
                            return;
                        default:
                            MainActivity mainActivity2 = listener.activity;
                            mainActivity2.remoteList.addAll(remotes2);
                            mainActivity2.refreshRemoteView();
                            return;
                    }
                }
                return;
        }
    }
}
