/*
 * Runnable whose six Object fields hold different things depending on its mode. In the two ad
 * re-check modes it reposts itself to TaskExecutor after the builder timeout until the holder has
 * a tag, the app is in the foreground and online, and the ad's view is not already loaded or
 * showing; then it marks the loaded ad state for reload and starts a new load. In the download
 * mode it streams a URL into a temporary file, renames it to the final file and signals the
 * callback. Once the file exists, it then removes the URL from FileLoader.loading and wakes
 * threads waiting on the lock object.
 */
package ads;

import app.adbase.AdConfig2;
import app.ads.banner.BannerAdManager;
import app.ads2.AdCallback;
import ads2.AdsManager;
import ads2.AdsSdk;
import app.ads2.ViewHolderState;
import app.billing.TaggedHolder;
import imageload.FileLoader;
import imageload.LoadCallback;
import app.lifecycle.BaseApplication;
import com.aldenex.fire.control.common.NetworkHelper;
import executor.TaskExecutor;
import codec.ByteUtils;
import ads.banner.BannerManager;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// mode 0 re-checks a banner ad, mode 1 downloads a file, any other mode re-checks a wrapped ad
public final class AdTask implements Runnable {
    /**
     * The fields are untyped because their meaning depends on mode; run and the helpers cast them
     * back to what each constructor stored.
     */
    public final int mode;
    public final Object owner;
    public final Object contextRef;
    public final Object payload;
    public final Object target;
    public final Object source;

    /**
     * Ad re-check constructor: the tagged holder goes into source, the weak context reference into
     * contextRef, the callback into payload and the loaded-ad state into target. Mode 0 expects a
     * BannerManager owner, any other value a BannerAdManager.
     */
    public AdTask(AdController controller, TaggedHolder holder, WeakReference contextRef, AdCallback payload, ViewHolderState target, int mode) {
        this.mode = mode;
        this.owner = controller;
        this.contextRef = contextRef;
        this.payload = payload;
        this.target = target;
        this.source = holder;
    }

    /**
     * Download constructor, fixed to mode 1: source is the temporary file written first,
     * contextRef the completion callback, payload the URL, target the final file, and owner the
     * object whose monitor guards FileLoader.loading.
     */
    public AdTask(final File file, final LoadCallback callback, final String url, final File destination, final Object lock) {
        this.mode = 1;
        this.source = file;
        this.contextRef = callback;
        this.payload = url;
        this.target = destination;
        this.owner = lock;
    }

    private void loadCached() {
        // A cleared context ends the task: the callback, if any, gets onAdFailedToLoad with a null
        // argument, and nothing is reposted.
        if (((WeakReference) contextRef).get() == null) {
            if (payload != null) {
                ((AdCallback) payload).onAdFailedToLoad(null);
            }
            return;
        }
        // The tag lookup, the state lookup and the state changes below all happen while holding
        // the manager's lock.
        synchronized (((BannerManager) owner).lock) {
            String tag = ((BannerManager) owner).getTagFor((TaggedHolder) ((ViewHolderState) target).holder);
            // An empty or null tag falls through to the end of the method and reposts this task,
            // so the check repeats until a tag appears.
            if (!TextUtils.isEmpty(tag)) {
                final ViewHolderState getState = ((BannerManager) owner).getLoadedAd(tag);
                // If no loaded state exists for the tag, the task ends without reposting.
                if (getState == null) {
                    return;
                }
                // A reload happens only when the app is in the foreground (or AdsManager has no
                // application set) and the network is connected; otherwise the task retries after
                // the builder timeout.
                if ((AdsManager.INSTANCE.application == null || !BaseApplication.isBackground()) && NetworkHelper.isNetworkConnected((Context) ((WeakReference) contextRef).get())) {
                    final BannerManager controller = (BannerManager) owner;
                    String name;
                    // The name is the view group's tag text, or empty when the group or its tag is
                    // null. It is used to ask whether that ad is already loaded or showing.
                    if (getState.getViewGroup() != null && getState.getViewGroup().getTag() != null) {
                        name = getState.getViewGroup().getTag().toString();
                    } else {
                        name = "";
                    }
                    if (!controller.isLoadedOrShowing(name)) {
                        String orgName = (((BannerManager) owner).simpleName);
                        // Flags the state for reload and attach, cancels pending scheduled work
                        // for the source holder, then starts the load with the application context
                        // rather than the weakly held one.
                        getState.needsReload = true;
                        getState.attached = true;
                        ((BannerManager) owner).cancelScheduled((TaggedHolder) source);
                        ((BannerManager) owner).startLoad2(((Context) (((WeakReference) contextRef).get())).getApplicationContext(), getState, (AdCallback) payload);
                        return;
                    }
                }
                final String orgName2 = (((BannerManager) owner).simpleName);
                // Reposts this same task instance, so with a timeout of, say, 3000 ms the check
                // repeats every three seconds until it reloads, finds no state, or loses its
                // context.
                TaskExecutor.getInstance().postDelayed(this, ((BannerManager) owner).getBuilder().timeout);
                return;
            }
            final String orgName3 = ((BannerManager) owner).simpleName;
            TaskExecutor.getInstance().postDelayed(this, ((BannerManager) owner).getBuilder().timeout);
        }
    }

    private void downloadFile() {
        // The temporary file is created before connecting. If that fails, nothing is downloaded
        // and the finally block below is never reached, so FileLoader.loading keeps the URL.
        try {
            ((File) source).createNewFile();
        } catch (IOException ex) {
            ex.printStackTrace();
            final byte[] array = {};
            final byte[] array2 = {};
            for (int i = 0; i < 17; i++) {
                array[i] ^= array2[i % 8];
            }
            new IOException(new String(array, StandardCharsets.UTF_8) + ex.getMessage());
            return;
        }
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL((String) payload).openConnection();
            httpURLConnection.setRequestMethod(ByteUtils.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.connect();
            // Only an HTTP 200 response writes the file. Any other status deletes a leftover
            // temporary file and ends without calling the callback.
            if (httpURLConnection.getResponseCode() == 200) {
                inputStream = httpURLConnection.getInputStream();
                // The body is written into the temporary file. After the copy the file is renamed
                // to target and the callback runs, before the finally block below clears the URL
                // from loading.
                fileOutputStream = new FileOutputStream((File) source);
                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte body
                // takes reads of 1024, 1024 and 452 bytes.
                final byte[] buffer = new byte[1024];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, n);
                }
                ((File) source).renameTo((File) target);
                ((File) target).getAbsolutePath();
                ((LoadCallback) contextRef).onDone();
            } else {
                if (((File) source).exists()) {
                    ((File) source).delete();
                }
                new IOException(ByteUtils.decode(new byte[]{}, new byte[]{}) + httpURLConnection.getResponseCode());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception, including one from connect or from the copy, removes the partial
            // temporary file.
            if (((File) source).exists()) {
                ((File) source).delete();
            }
            final byte[] array = {};
            final byte[] array2 = {};
            for (int i = 0; i < 17; i++) {
                array[i] ^= array2[i % 8];
            }
            new IOException(new String(array, StandardCharsets.UTF_8) + ex.getMessage());
        } finally {
            try {
                // Runs on success and on every failure after the file was created. Removing the
                // URL from FileLoader.loading and calling notifyAll on the owner's monitor lets
                // threads waiting on it continue.
                synchronized (owner) {
                    FileLoader.loading.remove((String) this.payload);
                    owner.notifyAll();
                }
                // The streams and the connection are closed only after the waiters have been
                // woken.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        // Mode 1 downloads and mode 0 re-checks through BannerManager. Any other value runs the
        // default branch: the same re-check through BannerAdManager, AdsSdk and requestAndShow,
        // with the timeout read from an AdConfig2 builder.
        switch (this.mode) {
            default: {
                if (((WeakReference) this.contextRef).get() == null) {
                    if (this.payload != null) {
                        ((AdCallback) this.payload).onAdFailedToLoad(null);
                    }
                    return;
                }
                synchronized (((BannerAdManager) this.owner).lock) {
                    final String tag = ((BannerAdManager) this.owner).getTagFor((TaggedHolder) ((ViewHolderState) this.target).holder);
                    if (!TextUtils.isEmpty((CharSequence) tag)) {
                        final ViewHolderState getState = ((BannerAdManager) this.owner).getLoadedAd(tag);
                        // As in loadCached, a missing loaded state ends the task without
                        // reposting.
                        if (getState != null) {
                            if ((AdsSdk.INSTANCE.application == null || !BaseApplication.isBackground()) && NetworkHelper.isNetworkConnected((Context) ((WeakReference) this.contextRef).get())) {
                                final BannerAdManager manager = (BannerAdManager) this.owner;
                                String name;
                                if (getState.getViewGroup() != null && getState.getViewGroup().getTag() != null) {
                                    name = getState.getViewGroup().getTag().toString();
                                } else {
                                    name = "";
                                }
                                if (!manager.isLoadedOrShowing(name)) {
                                    final String name1 = ((BannerAdManager) this.owner).simpleName;
                                    final byte[] array = {};
                                    final byte[] array2 = {};
                                    for (int i = 0; i < 32; i++) {
                                        array[i] ^= array2[i % 8];
                                    }
                                    new String(array, StandardCharsets.UTF_8);
                                    getState.needsReload = true;
                                    getState.attached = true;
                                    ((BannerAdManager) this.owner).cancelScheduled((TaggedHolder) this.source);
                                    ((BannerAdManager) this.owner).requestAndShow(((Context) ((WeakReference) this.contextRef).get()).getApplicationContext(), getState, (AdCallback) this.payload);
                                    return;
                                }
                            }
                            final String name2 = ((BannerAdManager) this.owner).simpleName;
                            final byte[] array = {};
                            final byte[] array2 = {};
                            for (int i = 0; i < 30; i++) {
                                array[i] ^= array2[i % 8];
                            }
                            new String(array, StandardCharsets.UTF_8);
                            // Reposts this task after the timeout because the app is in the
                            // background, offline, or the ad is already loaded or showing.
                            TaskExecutor.getInstance().postDelayed(this, ((AdConfig2) ((BannerAdManager) this.owner).getBuilder()).timeout);
                            return;
                        }
                        return;
                    }
                    final String simpleName = ((BannerAdManager) this.owner).simpleName;
                    final byte[] array = {};
                    final byte[] array2 = {};
                    for (int i = 0; i < 38; i++) {
                        array[i] ^= array2[i % 8];
                    }
                    new String(array, StandardCharsets.UTF_8);
                    // For an empty tag, the task reposts itself and checks again after the builder
                    // timeout.
                    TaskExecutor.getInstance().postDelayed(this, ((AdConfig2) ((BannerAdManager) this.owner).getBuilder()).timeout);
                    return;
                }
            }
            case 1: {
                this.downloadFile();
                return;
            }
            case 0: {
                this.loadCached();
                return;
            }
        }
    }
}
