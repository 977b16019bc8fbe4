/*
 * Gathers many unrelated callback and helper roles into one class. Each method casts the shared
 * target field to the type it expects, such as a ConfigLoader, an AdRuntime, an InputStream, an
 * IBinder or an ad dialog controller, so an instance serves only the methods that match the object
 * it holds. The kind field is a numeric tag read only by toString. cacheFileName,
 * getNetworkCacheDir and writeCacheFile together place downloaded data in a temporary file under
 * the app cache directory, and readUInt16 builds on readUInt8.
 */
package app.fetch;

import app.model.TaskRunnable;

import device.DiscoveredDevice;

import adcore.AdRequestBuilder;
import adcore.AdRuntime;
import adcore.Player;

import app.xml.NodeFactory;

import app.inject.ScopedProvider;

import retry.AdRetryHandler;

import io.reactivex.Observer;

import admanager.AdManager;

import kotlinx.coroutines.CompletableDeferred;

import app.firetv.AnimatedTransform;
import app.firetv.DeviceCallback;

import app.ads2.ActivityAdLoader;

import app.misc.AdResult;

import app.ui.AdConfig;
import config.LoadListener;
import app.ui.ConfigLoader;
import app.ui.ConfigManager;

import ads.adapter.AdController;

import ads.banner.BannerLoader;

import app.webview.DialogShowListener;

import app.ads.dialog.AdDialog;

import tasks.TaskRunner;

import executor.TaskExecutor;

import com.aldenex.fire.control.common.NetworkHelper;

import app.billing.ActionDispatcher;
import app.billing.BillingResult;
import app.billing.ConsumeResult;

import app.callback.ResponseCallback;

import app.lifecycle.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import headers.HeaderInfo;

import app.ads.flow.AdDialogHost;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import requests.ResponseDispatcher;
import listeners.SubscriptionCallback;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.SamsungActivity;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import ads2.AdsSdk;

import reader.ByteReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ResourceWrapper
        implements Player, LoadListener, AdRetryHandler, AdManager,
        AdDialogHost, ScopedProvider, DeviceCallback, ByteReader, ResponseDispatcher, SubscriptionCallback {
    /**
     * Shared instance with kind 2 and no target unless one is assigned later; onSearchResults asks
     * it for the app context.
     */
    public static final ResourceWrapper defaultInstance = new ResourceWrapper(2);
    public Object target;
    public final int kind;

    public ResourceWrapper(int kind) {
        this.kind = kind;
    }

    public ResourceWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ResourceWrapper(app.analytics.ParamsBuilder builder) {
        kind = 7;
        // Copies the builder's params into a new map before wrapping it read-only, so later
        // changes to the builder do not reach this instance; the copy is shallow.
        this.target = Collections.unmodifiableMap(new HashMap(builder.params));
    }

    public static String cacheFileName(String cacheKey, CacheFileType type, boolean isTemporary) {
        StringBuilder builder = new StringBuilder().append("lottie_cache_").
                append(cacheKey.replaceAll("\\W+", ""));
        String extension = type.toString();
        // Temporary files carry ".temp" in front of the real extension.
        if (isTemporary) {
            extension = ".temp" + extension;
        }
        return builder.append(extension).toString();
    }

    /**
     * Sends transaction 11 with the interface token and a null binder argument. Nothing is sent
     * when no binder is held, and any exception, including one rethrown from the remote side by
     * readException, is printed and swallowed.
     */
    public void callRemoteVoid() throws android.os.RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IBinder binder = (IBinder) this.target;
        if (binder != null) {

            try {
                data.writeInterfaceToken("com.uei.control.IControl");
                data.writeStrongBinder(null);
                binder.transact(11, data, reply, 0);
                reply.readException();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Sends value and the whole values array under transaction 16 and returns the int written
     * back. It returns 1 when no binder is held or the call throws.
     */
    public int callRemoteIntArray(int value, int[] values) throws android.os.RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IBinder binder = (IBinder) this.target;
        if (binder != null) {
            try {
                data.writeInterfaceToken("com.uei.control.IControl");
                data.writeInt(value);
                data.writeIntArray(values);
                binder.transact(16, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return 1;
    }

    /**
     * Same pattern with an empty request under transaction 4: it returns the remote int on
     * success, or 1 when the binder is missing or the call fails.
     */
    public int callRemoteInt() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IBinder binder = (IBinder) this.target;
        if (binder != null) {
            try {
                data.writeInterfaceToken("com.uei.control.IControl");
                binder.transact(4, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } catch (Exception e) {
                e.printStackTrace();
                e.toString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return 1;
    }

    /**
     * Copies input in 1024-byte chunks until read returns -1 into the temporary-named file,
     * overwriting any existing one. The nested finally blocks close the output first and the input
     * last, and the input is closed even when the file cannot be opened.
     */
    public File writeCacheFile(String cacheKey, InputStream input, CacheFileType fileExtension) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(cacheKey, fileExtension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
        return file;
    }

    /**
     * Sets the loader state to 2, the same value an empty search result sets. Then, under this
     * instance's lock, it reports a failed load with a null error to the banner loader registered
     * under the active key, if that key is non-empty and has one.
     */
    @Override
    public void onCancel() {
        ((ConfigLoader) this.target).state.set(2);
        synchronized (this) {
            if (!TextUtils.isEmpty(((ConfigLoader) this.target).activeKey) && ((ConfigLoader) this.target).bannerLoaders.get(((ConfigLoader) this.target).activeKey) != null) {
                ((BannerLoader) ((ConfigLoader) this.target).bannerLoaders.get(((ConfigLoader) this.target).activeKey)).onAdFailedToLoad(null);
            }
        }
    }

    @Override
    public AdResult getResult() {
        return null;
    }

    @Override
    public int getCode() {
        // Delegates to the AdRuntime target and reports 1 without one. The other AdRuntime getters
        // below follow the same rule, returning null, or false for isReady.
        return this.target != null ? ((AdRuntime) this.target).getCode() : 1;
    }

    // Big-endian 16-bit value built from two single-byte reads.
    @Override
    public int readUInt16() throws IOException {
        // The left operand is evaluated first, so the first byte read is the high byte: 0x12 then
        // 0x34 give 0x1234 = 4660.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public void onDeviceRemoved(DiscoveredDevice dev) {
    }

    @Override
    public HeaderInfo getHeader() {
        return this.target == null ? null : ((AdRuntime) this.target).getHeader();
    }

    @Override
    public void dismissDialog() {
        // Makes the primary dialog cancellable and dismisses it only if its context exists, is not
        // restricted and the dialog is showing. The reference is cleared even when dismiss throws,
        // so later calls do nothing.
        app.ads.dialog.AdController dialogHolder = (app.ads.dialog.AdController) this.target;
        if (dialogHolder.primaryDialog != null) {
            dialogHolder.primaryDialog.setCancelable(true);
            dialogHolder.primaryDialog.setCanceledOnTouchOutside(true);
            try {
                Context context = dialogHolder.primaryDialog.getContext();
                if (!(context == null || context.isRestricted() || !dialogHolder.primaryDialog.isShowing())) {
                    dialogHolder.primaryDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogHolder.primaryDialog = null;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new factory from the context inside the ContextHolder target.
        return new com.google.android.datatransport.runtime.backends.CreationContextFactory(
                (Context) ((app.context.ContextHolder) this.target).context,
                new ResponseCallback(25),
                new NodeFactory(25));
    }

    @Override
    public void showSecondaryDialog(Activity act) {
        // Does nothing for a destroyed or finishing activity, or when the configured secondary
        // type is -1. Otherwise it shows a new dialog built from the holder's remembered context,
        // with a DialogShowListener bound to this instance.
        if (!act.isDestroyed() && !act.isFinishing()) {
            app.ads.dialog.AdController dialogHolder = (app.ads.dialog.AdController) this.target;
            dialogHolder.getClass();
            if (AdsSdk.INSTANCE.getAdConfig().secondaryDialogType != -1) {
                dialogHolder.secondaryDialog = new AdDialog(this, (Context) dialogHolder.contextRef.get(), AdsSdk.INSTANCE.getAdConfig().dialogStyle, 1);
                dialogHolder.secondaryDialog.setOnShowListener(new DialogShowListener(this, 2));
                dialogHolder.secondaryDialog.show();
            }
        }
    }

    @Override
    public Player createSource(ActionDispatcher listener) {
        return this.target != null ? ((AdRuntime) this.target).createSource(listener) : null;
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        // Keeps reading because one read may return fewer bytes than asked. End of data is an
        // error only when nothing was read: asking for 10 with 4 bytes left returns 4, the next
        // call throws EndOfDataException, and a length of 0 returns 0.
        int offset = 0;
        int bytesRead = 0;
        while (offset < length) {
            bytesRead = ((InputStream) this.target).read(buffer, offset, length - offset);
            if (bytesRead == -1) {
                break;
            }
            offset += bytesRead;
        }
        if (offset == 0 && bytesRead == -1) {
            throw new reader.EndOfDataException();
        }
        return offset;
    }

    @Override
    public ActivityAdLoader getSource() {
        return null;
    }

    @Override
    public void onDeviceAdded(DiscoveredDevice device) {
        // Connects only to the device whose ip equals the activity's non-empty remoteIp; other
        // discovered devices are ignored.
        SamsungActivity deviceSelectActivity = (SamsungActivity) this.target;
        if (!TextUtils.isEmpty(deviceSelectActivity.remoteIp) && device.ip.equals(deviceSelectActivity.remoteIp)) {
            AnimatedTransform.getInstance().connect(device, new db.CallbackHolder(this, 13));
        }
    }

    @Override
    public void showPrimaryDialog(Activity act) {
        // Skips destroyed or finishing activities and a primary type of -1. After showing, it
        // posts a TaskRunner bound to this instance to run showDuration + 100 ms later, for
        // example 3100 ms for a showDuration of 3000.
        if (!act.isDestroyed() && !act.isFinishing()) {
            app.ads.dialog.AdController dialogHolder = (app.ads.dialog.AdController) this.target;
            dialogHolder.getClass();
            if (AdsSdk.INSTANCE.getAdConfig().primaryDialogType != -1) {
                dialogHolder.primaryDialog = new AdDialog(this, (Context) dialogHolder.contextRef.get(), AdsSdk.INSTANCE.getAdConfig().dialogStyle, 0);
                dialogHolder.primaryDialog.show();
                TaskExecutor.getInstance().postDelayed(new TaskRunner(this, 12), AdsSdk.INSTANCE.getAdConfig().showDuration + 100L);
            }
        }
    }

    @Override
    public AdController getScope() {
        return null;
    }

    @Override
    public void onSearchResults(ArrayList adConfigList) {
        // An empty result sets state 2 and leaves the stored configs alone. Otherwise state
        // becomes 1 and the stored configs are replaced by the new list.
        if (adConfigList.isEmpty()) {
            ConfigLoader configLoader = (ConfigLoader) this.target;
            String tag = configLoader.tag;
            configLoader.state.set(2);
            return;
        }
        ((ConfigLoader) this.target).state.set(1);
        ((ConfigLoader) this.target).configs.clear();
        ((ConfigLoader) this.target).configs.addAll(adConfigList);
        synchronized (this) {
            System.currentTimeMillis();
        }
        // Downloads are considered only when the app context of the shared defaultInstance reports
        // a connected network.
        if (NetworkHelper.isNetworkConnected(defaultInstance.getAppContext())) {
            // Collect every non-empty URL of the received configs.
            List<String> imageUrls = null;
            // The list is non-empty here, so imageUrls is always created; each config adds zero,
            // one or two URLs.
            if (!adConfigList.isEmpty()) {
                imageUrls = new ArrayList<>();
                for (AdConfig adConfig : (ArrayList<AdConfig>) adConfigList) {
                    if (!TextUtils.isEmpty(adConfig.primaryUrl)) {
                        imageUrls.add(adConfig.primaryUrl);
                    }
                    if (!TextUtils.isEmpty(adConfig.secondaryUrl)) {
                        imageUrls.add(adConfig.secondaryUrl);
                    }
                }
            }
            if (imageUrls != null && !imageUrls.isEmpty()) {
                try {
                    ((ConfigLoader) this.target).pendingUrls.clear();
                    int cachedCount = 0;
                    for (String url : imageUrls) {
                        if (ConfigLoader.isCached(url)) {
                            cachedCount++;
                        } else {
                            ((ConfigLoader) this.target).pendingUrls.add(url);
                        }
                    }
                    // Nothing to download when every URL is already cached.
                    if (cachedCount == imageUrls.size()) {
                        return;
                    }
                } catch (Exception e) {
                    // An exception while checking the cache is printed, and the method continues
                    // with whatever pendingUrls holds so far.
                    e.printStackTrace();
                }
            }
            // The loader's own pending set is passed to a TaskRunnable on the shared TaskExecutor.
            if (!(((ConfigLoader) this.target).pendingUrls == null || ((ConfigLoader) this.target).pendingUrls.isEmpty())) {
                ConfigLoader configLoader2 = (ConfigLoader) this.target;
                HashSet<String> stringifiedUrls = configLoader2.pendingUrls;
                TaskExecutor.getInstance().execute(new TaskRunnable(configLoader2, stringifiedUrls, false, 13));
            }
        }
    }

    @Override
    public short readUInt8() throws IOException {
        // Returns the next byte as 0 to 255 and turns the stream's -1 end marker into
        // EndOfDataException, so it is never taken as data.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new reader.EndOfDataException();
    }

    @Override
    public void dismissAlertDialog() {
        app.ads.dialog.AdController dialogHolder = (app.ads.dialog.AdController) this.target;
        if (dialogHolder.secondaryDialog != null) {
            dialogHolder.secondaryDialog.setCancelable(true);
            dialogHolder.secondaryDialog.setCanceledOnTouchOutside(true);
            try {
                Context context = dialogHolder.secondaryDialog.getContext();
                if (!(context == null || context.isRestricted() || !dialogHolder.secondaryDialog.isShowing())) {
                    dialogHolder.secondaryDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogHolder.secondaryDialog = null;
        }
    }

    @Override
    public void run() {
        ((Observer) this.target).onComplete();
    }

    @Override
    public long skip(long n) throws IOException {
        // Negative counts skip nothing. Because InputStream.skip may return 0 before the end, one
        // read tells the cases apart: a byte read counts as one skipped, and -1 stops the loop.
        // With n = 5, a skip of 3 followed by end of stream returns 3.
        if (n < 0) {
            return 0;
        }
        long remaining = n;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return n - remaining;
    }

    public Context getAppContext() {
        return this.target != null ? ((AdRuntime) this.target).application.getApplicationContext() : null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 14 wraps a fragment.
            case 14:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public BaseApplication getDispatcher() {
        return this.target != null ? ((AdRuntime) this.target).application : null;
    }

    public AdRequestBuilder getConfig() {
        return this.target == null ? null : ((AdRuntime) this.target).getConfig();
    }

    public ConfigManager getController() {
        return this.target != null ? ((AdRuntime) this.target).getConfig().getController() : null;
    }

    public boolean isReady() {
        return this.target != null ? ((AdRuntime) this.target).isReady() : false;
    }

    public void completeWith(String consumeToken, BillingResult result) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        // Both checks throw before anything completes if the deferred target or result is null;
        // otherwise the deferred receives a ConsumeResult pairing consumeToken with result.
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(result);
        deferred.complete(new ConsumeResult(consumeToken, result));
    }

    public File getNetworkCacheDir() {
        db.CallbackHolder holder = (db.CallbackHolder) this.target;
        holder.getClass();
        // Uses the Context inside the CallbackHolder target. A plain file occupying the directory
        // name is deleted, and the directory is created with any missing parents before the path
        // is returned.
        File cacheDir = new File(((Context) holder.target).getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    @Override
    public Player newInstance(BaseApplication app, AdRequestBuilder config) {
        throw null;
    }
}
