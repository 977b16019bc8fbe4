/*
 * Runnable that maps an image URL to a file in a cache folder. It then hands off either to a
 * display step for a cached file or to a download whose completion callback decodes the file. The
 * holder itself is passed along, so the later steps reach the same weak view and context.
 */
package app.billing;

import android.content.Context;

import app.messaging.ComponentRegistry;
import app.model.TaskRunnable;
import app.ui.ConfigLoader;
import executor.TaskExecutor;
import imageload.FileLoader;

import java.io.File;
import java.lang.ref.Reference;

/**
 * Loads the image at url into the view of imageRef (ImageLoader.load). The file is kept in the
 * "dptCache" folder of the app's cache under ConfigLoader.cacheKey(url): a cached file is shown at
 * once (TaskRunnable case 19), any other is downloaded first and then decoded by ComponentRegistry
 * (case 21). View and context are held weakly, so a closed screen only skips the load.
 */
public final class ComponentContextHolder implements Runnable {
    public final Reference imageRef;
    public final Reference contextRef;
    public final String url;
    public final int kind;

    public ComponentContextHolder(Reference imageRef, Reference contextRef, String url, int kind) {
        this.imageRef = imageRef;
        this.contextRef = contextRef;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) contextRef.get();
        // Both references are checked before any disk or network work, so a screen that has gone
        // away costs nothing; the view can still be collected after this check.
        if (context == null || imageRef.get() == null) {
            return;
        }
        // External cache is preferred; getExternalCacheDir returns null when that storage is
        // unavailable, and then the internal cache is used.
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File folder = new File(cacheDir, "dptCache");
        if (!folder.exists()) {
            // Creates parent folders too, since the download below writes into this folder.
            folder.mkdirs();
        }
        // Cache hits rely on cacheKey giving the same name for the same URL each time.
        String name = ConfigLoader.cacheKey(url);
        File target = new File(folder, name);
        if (target.exists()) {
            // A hit skips the network: the file goes to TaskRunnable case 19 through the shared
            // executor, and the early return keeps a download from also starting.
            TaskExecutor.getInstance().post(new TaskRunnable(this, target, false, 19));
            return;
        }
        // A miss downloads into the folder under the same name; ComponentRegistry gets this
        // holder, the folder, the name and the target file so it can finish the load when the
        // download ends.
        FileLoader.download(url, folder.getAbsolutePath(), name, new ComponentRegistry(this, folder, name, target));
    }
}
