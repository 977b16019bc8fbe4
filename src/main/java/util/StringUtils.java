/*
 * fetch runs on the caller's thread and calls the callback exactly once: onFilesFound with all the
 * paths, or onFailure when there are none. The roots are searched in order, cachedUrl then
 * cachedHost, so both folders contribute and the first root's files come first; startSearch just
 * delegates.
 */
package util;

import java.io.File;
import java.util.ArrayList;

import app.files.FileScanCallback;
import app.files.JsonFileCollector;
import app.remote.RemoteHelper;

/**
 * Finds a brand's IR code files: the *.json files in the brand's folder under
 * RemoteHelper.cachedUrl (filesDir/brands/) and RemoteHelper.cachedHost (cacheDir/brands/). The code
 * names no download address, so nothing is downloaded; a brand with no file there reports onFailure.
 */
public final class StringUtils {

    public static void fetch(String brand, FileScanCallback callback) {
        ArrayList paths = new ArrayList();
        for (String root : new String[]{RemoteHelper.cachedUrl, RemoteHelper.cachedHost}) {
            if (root == null || brand == null) {
                continue;
            }
            File dir = new File(root, brand);
            if (dir.isDirectory()) {
                // The array listFiles returns is ignored, so paths fills only through what the
                // collector adds while filtering.
                dir.listFiles(new JsonFileCollector(paths, 0));
            }
        }
        if (paths.isEmpty()) {
            callback.onFailure();
        } else {
            callback.onFilesFound(paths);
        }
    }

    public static void startSearch(String brand, FileScanCallback callback) {
        fetch(brand, callback);
    }
}
