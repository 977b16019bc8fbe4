// Stand-in for Google Play services app set (not served): the client the app asks for its app set id. The app
// creates none, so no lookup ever completes.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();
}
