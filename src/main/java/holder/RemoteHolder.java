/*
 * Process-wide holder of the remote being opened, plus a static list of the TV's apps that
 * fetchChannels refreshes. fetchChannels asks the launcher asynchronously, converts the reply in
 * the library callback, and swaps the list on the UI thread, so channels changes only there.
 */
package holder;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.listeners.ResponseListener;

import app.connect.ConnectCallback;
import app.model.TextValue;
import app.net.request.ServiceError;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote being opened: set before a remote screen starts, read by that screen.
 */
public final class RemoteHolder {
    private static final RemoteHolder INSTANCE = new RemoteHolder();
    public Remote remote;

    public static RemoteHolder getInstance() {
        return INSTANCE;
    }

    /** The connected TV's apps (original = app id, trimmed = name, label = icon URL). */
    public static final ArrayList<TextValue> channels = new ArrayList<>();

    /** Asks the launcher for the TV's apps, keeps them in channels and tells callback on the UI thread. */
    public static void fetchChannels(Launcher launcher, ConnectCallback callback) {
        // With no launcher nothing is fetched, and callback is never called.
        if (launcher == null) {
            return;
        }
        launcher.getAppList(new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                ArrayList<TextValue> list = new ArrayList<>();
                if (object instanceof List) {
                    for (Object o : (List<?>) object) {
                        // Items that are not AppInfo are skipped, and a null name becomes "" so an
                        // item's text is never null.
                        if (!(o instanceof AppInfo)) continue;
                        AppInfo app = (AppInfo) o;
                        TextValue item = new TextValue(app.getId());
                        item.setText(app.getName() == null ? "" : app.getName());
                        item.label = app.getIconUrl();
                        list.add(item);
                    }
                }
                // The new list is built first and then swapped in as one UI-thread step, so
                // readers on that thread never see a half-filled list.
                Util.runOnUI(() -> {
                    channels.clear();
                    channels.addAll(list);
                    if (callback != null) callback.onSuccess();
                });
            }

            @Override
            public void onError(ServiceError error) {
            }
        });
    }
}
