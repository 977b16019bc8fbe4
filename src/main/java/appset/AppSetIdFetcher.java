/*
 * Copies the id and scope from an AppSetIdInfo result into volatile fields, so any reading thread
 * sees the latest writes. The two writes are separate, so a reader between them may see the new id
 * with the old scope.
 */
package appset;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;

/** Keeps the app set id and scope from the last successful lookup (CallbackRouter.onSuccess). */
public class AppSetIdFetcher {
    /** The client asked for the id (ActionRunnable 14). */
    public AppSetIdClient client;
    public volatile String id;
    public volatile int scope;

    public static void onAppSetIdInfo(AppSetIdFetcher fetcher, AppSetIdInfo info) {
        fetcher.id = info.getId();
        fetcher.scope = info.getScope();
    }
}
