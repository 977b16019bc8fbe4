/*
 * Serves several unrelated roles through five untyped slots, and the constructor or factory used
 * decides what each slot holds. As a Provider it builds a DefaultScheduler from five providers. As
 * a video cache its slots hold directory paths under rootDir, created on first use, and
 * trimOldFiles deletes surplus files in them while sparing any file tied to a live VideoRequest or
 * PreloadCache frame. loadQueue turns the slots into a comma-separated operation queue persisted
 * in SharedPreferences. logEvent sends datatransport events, and addExtension fills an X509
 * extensions generator. Each method casts the slots to its own types, so an instance only works
 * with the methods of the role it was built for.
 */
package app.fire;

import adapters.MultiDispatchAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.ads2.AdDelegate;
import app.analytics.Utils2;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OutputStream;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import app.billing.ActionDispatcher;
import org.bouncycastle.asn1.x509.X509ExtensionsGenerator;
import app.config.CacheLimits;
import app.dispatch2.DispatchTask;
import app.download.VideoRequest;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.http.HttpRequest;
import app.inject.ScopedProvider;
import media.VideoFrame;
import com.google.android.datatransport.runtime.EventInternal;
import app.preload.PreloadCache;
import app.preload.PreloadEntry;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import util.StringBuildingUtils;
import tasks.TaskRunner;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.TransportRuntime;
import app.video.FileGroup;
import app.video.VideoCache;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.aldenex.fire.control.common.FireNetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import sorting.SortComparator;

public final class FireCacheManager implements VideoCache, ScopedProvider {

    // The five slots hold different objects depending on how the instance was built.
    public Object rootDir;
    public Object rewardFullDir;
    public Object brandDir;
    public Object splashDir;
    public Object defaultDir;
    /** The pending authentication-challenge request (DispatchRunnable action 5). */
    public Object pendingCall;
    /**
     * Replaced on every getInstance call, even when the singleton already exists.
     */
    public static Context appContext;
    public static FireCacheManager instance;
    /**
     * Sent as the X-Client-Token header by every request helper here; starts empty until assigned.
     */
    public static String token = "";

    /**
     * Stores the five objects without checks; a later ClassCastException shows a method was called
     * on an instance built for another role.
     */
    public FireCacheManager(Object rootDir, Object rewardFullDir, Object brandDir, Object splashDir, Object defaultDir) {
        this.rootDir = rootDir;
        this.rewardFullDir = rewardFullDir;
        this.brandDir = brandDir;
        this.splashDir = splashDir;
        this.defaultDir = defaultDir;
    }

    @Override
    public final Object get() {
        // Each slot is unwrapped with its own get(), and brandDir is cast to HttpRequest rather
        // than Provider; a new scheduler is built on every call.
        DefaultScheduler appClient = new DefaultScheduler(
                (Executor) ((Provider) rootDir).get(),
                (BackendRegistry) ((Provider) rewardFullDir).get(),
                (WorkScheduler) ((HttpRequest) brandDir).get(),
                (EventStore) ((Provider) splashDir).get(),
                (SynchronizationGuard) ((Provider) defaultDir).get()
        );
        return appClient;
    }

    /**
     * Creates the singleton with the no-argument constructor, so all slots start null and rootDir
     * must be assigned before the directory getters are used.
     */
    public static synchronized FireCacheManager getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new FireCacheManager();
        }
        return instance;
    }

    public String getRewardFullDir() {
        if (rewardFullDir == null) {
            // Builds rootDir + separator + "video_reward_full" once, e.g. "/cache" gives
            // "/cache/video_reward_full", and creates the directory if absent; later calls return
            // the stored path.
            rewardFullDir = StringBuildingUtils.appendAndBuild(new StringBuilder().append(rootDir), File.separator, "video_reward_full");
            File dir = new File((String) rewardFullDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return (String) rewardFullDir;
    }

    public String getSplashDir() {
        if (splashDir == null) {
            // Same lazy build-and-create step as the reward directory, with the "video_splash"
            // suffix.
            splashDir = StringBuildingUtils.appendAndBuild(new StringBuilder().append(rootDir), File.separator, "video_splash");
            File dir = new File((String) splashDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return (String) splashDir;
    }

    public String getDefaultDir() {
        if (defaultDir == null) {
            // Same lazy build-and-create step, with the "video_default" suffix.
            defaultDir = StringBuildingUtils.appendAndBuild(new StringBuilder().append(rootDir), File.separator, "video_default");
            File dir = new File((String) defaultDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return (String) defaultDir;
    }

    /**
     * Without an API service the callback gets false at once on the caller's thread; otherwise the
     * call is queued and its result reaches the callback through the AdDelegate wrapper.
     */
    public static void sendRemoteCommand(String cmd, final FlagCallback callback) {
        if (FireNetManager.mApiServices == null) {
            callback.onChanged(false);
        } else {
            HashMap<String, String> headers = new HashMap<>();
            // Every request carries the static token and the same fixed X-Api-Key value.
            headers.put("X-Client-Token", token);
            headers.put("X-Api-Key", "0987654321");
            FireNetManager.mApiServices.remoteCommand(cmd, headers).enqueue(new AdDelegate(callback));
        }
    }

    /**
     * Same flow and headers as sendRemoteCommand, but through the voiceCommand endpoint.
     */
    public static void sendVoiceCommand(String cmd, FlagCallback callback) {
        if (FireNetManager.mApiServices == null) {
            callback.onChanged(false);
        } else {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Client-Token", token);
            headers.put("X-Api-Key", "0987654321");
            FireNetManager.mApiServices.voiceCommand(cmd, headers).enqueue(new AdDelegate(callback));
        }
    }

    /**
     * Does nothing below API 23. Groups are listed afresh on each call, and the set of in-use
     * paths is built at most once per call, only when some group needs trimming.
     */
    public synchronized void trimOldFiles() {
        ArrayList groups = buildFileGroups();
        if (Build.VERSION.SDK_INT >= 23) {
            HashSet paths = null;
            for (FileGroup group : (ArrayList<FileGroup>) groups) {
                File[] files = group.files;
                // listFiles gives null for a missing or unreadable directory, and such a group is
                // skipped. A group is trimmed only once it holds at least its limit.
                if (files != null && files.length >= group.limit) {
                    if (paths == null) {
                        paths = collectCachedPaths();
                    }
                    // Worked case: limit 5 with 7 files gives keep 3, so after sorting, the files
                    // at indexes 3 to 6 are removed unless in use. A limit of 0 or 1 clamps keep
                    // to 0, which makes every file a candidate.
                    int keep = group.limit - 2;
                    if (keep < 0) {
                        keep = 0;
                    }
                    File[] groupFiles = group.files;
                    if (keep < 0 || groupFiles == null) {
                        continue;
                    }
                    // After sorting, deletes every file past the first (limit - 2) unless it is still in use.
                    try {
                        if (groupFiles.length > keep) {
                            List fileList = Arrays.asList(groupFiles);
                            Collections.sort(fileList, new SortComparator(0));
                            // keep is reused as the loop index, starting at the first file to be
                            // removed.
                            for (; keep < fileList.size(); keep++) {
                                // Both the temporary and the final path of each active frame are
                                // in the set, so a download in progress is kept too.
                                if (!paths.contains(((File) fileList.get(keep)).getAbsolutePath())) {
                                    ((File) fileList.get(keep)).delete();
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Always returns four groups in the fixed order reward-full, splash, brand, default, each
     * paired with its CacheLimits value; reading each path also creates the directory.
     */
    public final ArrayList buildFileGroups() {
        ArrayList list = new ArrayList();
        list.add(new FileGroup(new File(getRewardFullDir()).listFiles(), CacheLimits.rewardFull));
        list.add(new FileGroup(new File(getSplashDir()).listFiles(), CacheLimits.splash));
        if (brandDir == null) {
            // The brand path is built inline with the same lazy rule as the other getters, using
            // the "video_brand" suffix.
            brandDir = StringBuildingUtils.appendAndBuild(new StringBuilder().append(rootDir), File.separator, "video_brand");
            File f = new File((String) brandDir);
            if (!f.exists()) {
                f.mkdirs();
            }
        }
        list.add(new FileGroup(new File((String) brandDir).listFiles(), CacheLimits.brand));
        list.add(new FileGroup(new File(getDefaultDir()).listFiles(), CacheLimits.defaults));
        return list;
    }

    /**
     * Visits every VideoRequest and PreloadCache entry, skipping null entries and entries without
     * a frame; the HashSet merges frames that resolve to the same file.
     */
    public static HashSet collectCachedPaths() {
        HashSet paths = new HashSet();
        for (VideoRequest req : (Collection<VideoRequest>) VideoRequest.requests.values()) {
            if (req != null) {
                VideoFrame frame = req.frame;
                if (frame != null) {
                    paths.add(Utils2.tempFileIn(frame.LD(), frame.STP()).getAbsolutePath());
                    paths.add(Utils2.fileIn(frame.LD(), frame.STP()).getAbsolutePath());
                }
            }
        }
        for (PreloadEntry entry : (Collection<PreloadEntry>) PreloadCache.entries.values()) {
            if (entry != null) {
                VideoFrame frame = entry.frame;
                if (frame != null) {
                    paths.add(Utils2.tempFileIn(frame.LD(), frame.STP()).getAbsolutePath());
                    paths.add(Utils2.fileIn(frame.LD(), frame.STP()).getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public final void fetchDeviceInfo(StatusCallback callback) {
        if (FireNetManager.mApiServices == null) {
            // Without an API service the result is reported at once as "failed" and false.
            callback.onResult("failed", false);
        } else {
            // The callback replaces whatever brandDir held, and this manager is handed to
            // ActionDispatcher with action 4 for the queued response.
            brandDir = callback;
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Client-Token", token);
            headers.put("X-Api-Key", "0987654321");
            FireNetManager.mApiServices.getDeviceInfo(headers).enqueue(new ActionDispatcher(this, 4));
        }
    }

    public static FireCacheManager loadQueue(final SharedPreferences prefs, final ScheduledThreadPoolExecutor bgExecutor) {
        // Slot layout for the queue role: prefs, preference key, separator ",", the ArrayDeque
        // (which also serves as the lock) and the background executor.
        FireCacheManager manager = new FireCacheManager(prefs, "topic_operation_queue", ",", new ArrayDeque(), bgExecutor);
        synchronized (manager.splashDir) {
            ((ArrayDeque) manager.splashDir).clear();
            String raw = prefs.getString((String) manager.rewardFullDir, "");
            // The stored text is parsed only if it contains the separator: "a,b," splits with
            // limit -1 into "a", "b" and "", the empty part is dropped, and the queue becomes [a,
            // b]. A lone "a" with no comma leaves the queue empty.
            if (!TextUtils.isEmpty(raw) && raw.contains((String) manager.brandDir)) {
                String[] parts = raw.split((String) manager.brandDir, -1);
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        ((ArrayDeque) manager.splashDir).add(part);
                    }
                }
            }
        }
        return manager;
    }

    /**
     * Returns the head without removing it, or null when the queue is empty; it reads under the
     * same deque lock as the writers.
     */
    public final String peekHead() {
        String s;
        synchronized (splashDir) {
            s = (String) ((ArrayDeque) splashDir).peek();
        }
        return s;
    }

    public final boolean removeFromQueue(Object item) {
        synchronized (splashDir) {
            // Removes only the first equal element. A follow-up TaskRunner (action 4) is queued on
            // the executor only when something was actually removed.
            boolean removed = ((ArrayDeque) splashDir).remove(item);
            if (removed) {
                ((ScheduledThreadPoolExecutor) defaultDir).execute(new TaskRunner(this, 4));
            }
            return removed;
        }
    }

    /**
     * Slot layout for the logging role: TransportContext, transport name, Encoding, payload
     * Transformer, TransportRuntime. The event is built on the calling thread and only its
     * dispatch runs on the scheduler's executor, with MultiDispatchAdapter(15) as the callback.
     */
    public final void logEvent(Event evt) {
        MultiDispatchAdapter adapter = new MultiDispatchAdapter(15);
        TransportContext target = (TransportContext) rootDir;
        TransportRuntime dependencies = (TransportRuntime) defaultDir;
        String backendName = target.getBackendName();
        // A missing backend name fails here, before any payload is transformed or work is
        // scheduled.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        // Keeps the target's backend name and extras but always uses Priority.DEFAULT as the
        // destination priority.
        TransportContext dest = new TransportContext(backendName, target.getExtras(), Priority.DEFAULT);
        EventInternal.Builder config = new EventInternal.Builder();
        config.setAutoMetadata(new HashMap());
        // Event time and uptime come from the runtime's own clocks, not from the Event.
        config.setEventMillis(dependencies.eventClock.getTime());
        config.setUptimeMillis(dependencies.uptimeClock.getTime());
        config.setTransportName((String) rewardFullDir);
        config.setEncodedPayload(new EncodedPayload(
                (Encoding) brandDir,
                (byte[]) ((Transformer) splashDir).apply(evt.getPayload())
        ));
        config.setCode(null);
        EventInternal msg = config.build();
        DefaultScheduler executor = (DefaultScheduler) dependencies.scheduler;
        DispatchTask task = new DispatchTask(executor, dest, adapter, msg);
        executor.executor.execute(task);
    }

    /**
     * The value is DER-encoded into memory before it is handed to the generator held in
     * defaultDir.
     */
    public final void addExtension(ASN1ObjectIdentifier obj, boolean flag, ASN1Encodable ext) {
        X509ExtensionsGenerator e_obj = (X509ExtensionsGenerator) defaultDir;
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        ASN1OutputStream o = ASN1OutputStream.create(s, ASN1Encoding.DER);
        try {
            o.writeObject(ext);
            byte[] bts = s.toByteArray();
            // The generator keeps the extension as an X509Extension of a DEROctetString, in order of
            // insertion. A duplicate OID is rejected, after its value was already encoded.
            e_obj.addExtension(obj, flag, bts);
        } catch (IOException e) {
            // An encoding failure surfaces as an unchecked exception, so callers don't have to
            // handle IOException.
            throw new IllegalArgumentException("error encoding value: " + e);
        }
    }

    /**
     * Leaves every slot null; getInstance uses it.
     */
    public FireCacheManager() {}
}
