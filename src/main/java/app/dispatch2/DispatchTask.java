/*
 * Runs one of many small jobs, chosen by an integer kind fixed at construction, so one Runnable
 * type can carry different deferred calls to a handler or thread. Each constructor stores up to
 * three arguments in the untyped fields target, firstArg and payload, and run() casts them back to
 * the types its branch expects. Most kinds forward straight to a static helper. The longer kinds
 * drive a Roku-style remote: they type text over a WebSocket, reset a failed connection, and parse
 * device, channel-list and icon responses. Others pick test buttons for a brand test screen,
 * schedule a transport event, set up an ads SDK, or parse an update config.
 */
package app.dispatch2;

import app.billing.TaggedHolder;

import app.misc.MultiCallback;

import app.remote.RemoteHelper;

import app.callbacks.TaskDispatcher;

import kotlin.jvm.functions.Function1;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import X7.v_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import b8.i_2;
import b8.n;

import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.E0_2;
import com.inmobi.media.Lb;
import com.inmobi.media.N7_2;
import com.inmobi.media.Qb;
import com.inmobi.media.T7_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.ea_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.hd;
import com.inmobi.media.rc;
import com.inmobi.media.uc;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ixsavo.control.tv.universal.pro.roku.jaku.core.model.RkResponse;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.SideBarLetterListener;
import com.ixsavo.control.tv.universal.pro.ui.activity.TestButtonsUpdater;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuViewUpdater;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import d8.j_2;

import f8.g1_2;

import g8.s_2;

import app.callbacks2.CallbackRouter;

import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jdom2.Element;
import org.jdom2.filter.ElementFilter;
import org.jdom2.input.SAXBuilder;

import okhttp3.WebSocket;

import org.json.JSONArray;
import org.json.JSONObject;

import r8.m_2;

import t8.p;

import update.UpdateChecker;
import update.UpdateConfig;
import update.UpdateDesc;
import update.UpdateResultTask;

import app.tv.RemoteSession;

import remote2.RemoteClient;

import ads.adapter.AdEventAdapter;

import ads2.AdsManager;

import executor.TaskExecutor;

import util.StringBuildingUtils;

import channels.RokuChannel;
import device.RokuDeviceInfo;

import icons.ChannelIcon;
import icons.ChannelIconCache;
import parser.RokuXmlParser;


import listeners.UpdateListener;

import app.lifecycle.BaseApplication;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); 0 to 26 have their own cases, and any other value, negative
     * ones included, falls to the update-config default.
     */
    public final int caseId;
    /**
     * Holds a different argument for each kind, such as the text to type for kind 19, the IP
     * address for kind 21 or the event for kind 23, so its type is only known inside the branch
     * that reads it.
     */
    public final Object firstArg;
    public final Object target;
    public final Object payload;
    /** Told of the outcome of kind 23's schedule: null on success, else the error. */
    public TransportScheduleCallback scheduleCallback;

    /**
     * Stores obj as payload, str as firstArg and map as target; for example (11, q, "s", m) gives
     * target m, firstArg "s" and payload q.
     */
    public DispatchTask(int i, Object obj, String str, Map map) {
        this.caseId = i;
        this.firstArg = str;
        this.target = map;
        this.payload = obj;
    }

    /**
     * Stores the String as firstArg, obj as target and obj2 as payload, leaving scheduleCallback
     * null.
     */
    public DispatchTask(int i, String str, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.firstArg = str;
        this.payload = obj2;
    }

    /**
     * Takes the kind last, storing obj as target, obj2 as payload and obj3 as firstArg.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
        this.firstArg = obj3;
    }

    /**
     * Fixes the kind at 23 and is the only constructor that sets scheduleCallback; the context
     * goes to payload and the event to firstArg, which is where case 23 reads them.
     */
    public DispatchTask(DefaultScheduler target, TransportContext firstArg, TransportScheduleCallback payload, EventInternal adapter) {
        this.caseId = 23;
        this.target = target;
        this.payload = firstArg;
        this.firstArg = adapter;
        this.scheduleCallback = payload;
    }

    /**
     * Fills the brand test screen's key lists from the brand's key map, then posts the UI refresh.
     * Runs as kind 22, on whatever thread executes this task.
     */
    private final void pickRandomButtons() {
        BrandTestActivity activity = (BrandTestActivity) target;
        String brand = (String) firstArg;
        SideBarLetterListener listener = (SideBarLetterListener) payload;
        // All three collections are reset before the reload, so keys from an earlier brand cannot
        // linger in the test order or the tested map.
        activity.testOrder.clear();
        activity.pendingKeys.clear();
        activity.testedKeys.clear();
        activity.pendingKeys = RemoteHelper.loadKeyMap(brand);
        // Puts the fixed set of preferred keys first; activateKey decides which of them go into
        // testOrder, and the top-up below only reads how many it added.
        activity.activateKey("POWER");
        activity.activateKey("CHANNEL_UP");
        activity.activateKey("VOLUME_UP");
        activity.activateKey("MUTE");
        activity.activateKey("INFO");
        activity.activateKey("SOURCE");
        activity.activateKey("MENU");
        activity.activateKey("OK");
        activity.activateKey("NUM_1");
        activity.activateKey("HOME");
        activity.activateKey("PLAY");
        activity.activateKey("RECORD");

        // The count check and the random picks run under the activity's lock so that size and the
        // index ranges stay consistent while testOrder and pendingKeys change.
        synchronized (activity.lock) {
            int size = activity.testOrder.size();
            // Top up to four test keys with random picks from the remaining key map.
            if (size < 4) {
                // The loop bound is taken from the size before any picks, so it adds at most 4 -
                // size keys. For example, with one preferred key present it tries three picks;
                // with four or more it adds none.
                for (int i = 0; i < 4 - size; i++) {
                    if (activity.pendingKeys.size() > 0) {
                        try {
                            // Each pick is removed from pendingKeys right after it is copied, so
                            // the same key is never chosen twice, and once the map is empty the
                            // remaining passes do nothing.
                            int nextInt = new Random().nextInt(activity.pendingKeys.size());
                            activity.testedKeys.put((String) activity.pendingKeys.keyAt(nextInt), (String) activity.pendingKeys.valueAt(nextInt));
                            activity.testOrder.add((String) activity.pendingKeys.keyAt(nextInt));
                            activity.pendingKeys.removeAt(nextInt);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The buttons are refreshed on the UI thread because this method may run on a background
        // thread.
        activity.runOnUiThread(new TestButtonsUpdater(activity, listener));
    }

    @Override
    public final void run() {
        // Every Throwable, including checked ones such as the InterruptedException from
        // Thread.sleep, is passed to sneakyThrow and leaves run() unchanged.
        try {
            // Default for the icon data of kind 21; stays empty when a response has no content.
            String iconData = "";
            // Position in the text for kind 19's typing loop.
            int charIndex = 0;
            switch (this.caseId) {
                // Each forwarding case casts the stored fields to the parameter types of its
                // callee; if a task was built with the wrong types, the ClassCastException goes
                // out through the catch at the end.
                case 0:
                    SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.payload, (String) this.firstArg);
                    return;
                case 1:
                    WebView.a((WebView) this.target, (String) this.firstArg, (ValueCallback) this.payload);
                    return;
                case 2:
                    ((BiConsumer) this.target).accept((String) this.firstArg, (ConfigContainer) this.payload);
                    return;
                case 3:
                    com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.target, (d) this.payload, (AppLovinPostbackListener) this.firstArg);
                    return;
                case 4:
                    CancelWorkRunnable.forNameInline((String) this.firstArg, (WorkManagerImpl) this.payload);
                    return;
                case 5:
                    v_2.c((n8.f_2) this.target, (String) this.firstArg, (p) this.payload);
                    return;
                case 6:
                    n.a((n) this.target, (b8.p) this.payload, (i_2) this.firstArg);
                    return;
                case 7:
                    d8.d.b((d8.h_2) this.target, (b8.p) this.payload, (b8.d) this.firstArg);
                    return;
                case 8:
                    d8.i_2.b((j_2) this.target, (g1_2) this.payload, (g8.p) this.firstArg);
                    return;
                case 9:
                    s_2.b((s_2) this.target, (String) this.firstArg, (String) this.payload);
                    return;
                case 10:
                    E0_2.a((E0_2) this.target, (kotlin.jvm.functions.Function0) this.payload, (Function1) this.firstArg);
                    return;
                case 11:
                    Lb.c((String) this.firstArg, (Map) this.target, (Qb) this.payload);
                    return;
                case 12:
                    N7_2.a((N7_2) this.target, (T7_2) this.payload, (ViewGroup) this.firstArg);
                    return;
                case 13:
                    b2_2.a((V1_2) this.target, (b2_2) this.payload, (Handler) this.firstArg);
                    return;
                case 14:
                    ea_2.a((ea_2) this.target, (h6_2) this.payload, (JSONObject) this.firstArg);
                    return;
                case 15:
                    hd.a((AdConfig.WebAssetCacheConfig) this.target, (hd) this.payload, (Context) this.firstArg);
                    return;
                case 16:
                    rc.a((E0_2) this.target, (rc) this.payload, (InMobiAdRequestStatus) this.firstArg);
                    return;
                case 17:
                    uc.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.payload, (Error) this.firstArg);
                    return;
                case 18:
                    w5_2.a((w5_2) this.target, (ya_2) this.payload, (Context) this.firstArg);
                    return;
                case 19:
                    // Types text on the device: each character goes out as its own JSON message
                    // built from keyMap.
                    String text = (String) this.firstArg;
                    HashMap keyMap = (HashMap) this.target;
                    RemoteClient remoteClient = (RemoteClient) this.payload;
                    char[] charArray = text.toCharArray();
                    int length = charArray.length;
                    // Sends the text one character at a time, 100 ms apart.
                    while (charIndex < length) {
                        char letter = charArray[charIndex];
                        // The same map key is overwritten for every character, so each message
                        // carries only the current letter; for "ab" two messages are sent, first
                        // with "Lit_a" and then with "Lit_b".
                        keyMap.put(StringBuildingUtils.concatThree(RemoteClient.decode2(""), "-", RemoteClient.decode2("")), "Lit_" + ((Object) String.valueOf(letter)));
                        WebSocket webSocket = remoteClient.socket;
                        // With no socket the character is dropped, but the loop still sleeps, so
                        // typing takes about 100 ms per character either way.
                        if (webSocket != null) {
                            String letterJson = remoteClient.getGson().toJson(keyMap);
                            webSocket.send(letterJson);
                        }
                        // Blocks the running thread, so this kind must not run on the UI thread;
                        // an interrupt ends the loop through sneakyThrow.
                        Thread.sleep(100);
                        charIndex++;
                    }
                    return;
                case 20:
                    // Marks the client as disconnected before asking for device info again, so
                    // code that checks socket and connected sees the failure first.
                    RemoteClient failedClient = (RemoteClient) this.target;
                    MultiCallback multiCallback = (MultiCallback) this.payload;
                    Throwable throwable = (Throwable) this.firstArg;
                    failedClient.socket = null;
                    failedClient.connected = false;
                    throwable.getMessage();
                    multiCallback.queryDeviceInfo();
                    return;
                case 21:
                    // Handles one reply from the device; which branch runs depends on comparing
                    // getResponse() with values from RemoteClient.decode2, and each branch acts
                    // only on status "200".
                    RemoteClient client = (RemoteClient) this.payload;
                    String ipAddress = (String) this.firstArg;
                    RkResponse rkResponse = (RkResponse) this.target;
                    if (Intrinsics.areEqual(rkResponse.getResponse(), RemoteClient.decode2(""))) {
                        if (Intrinsics.areEqual(rkResponse.getStatus(), "200")) {
                            RokuXmlParser xmlParser = (RokuXmlParser) ((kotlin.Lazy) RokuXmlParser.instance).getValue();
                            String contentData = rkResponse.getContentData();
                            RokuDeviceInfo deviceInfo;
                            // Empty or missing content gives null device info without trying to
                            // parse.
                            if (contentData != null && contentData.length() != 0) {
                                try {
                                    SAXBuilder builder = (SAXBuilder) xmlParser.builder.getValue();
                                    Charset charset = Charsets.UTF_8;
                                    byte[] bytes = contentData.getBytes(charset);
                                    String xml = new String(bytes, charset);
                                    // The content is encoded to UTF-8 bytes and decoded back
                                    // before parsing, then the fields are read from named children
                                    // of the root.
                                    Element root = builder.build(new StringReader(xml)).getRootElement();
                                    String deviceId = RokuXmlParser.textOf(root.getChild("device-id"));
                                    String friendlyName = RokuXmlParser.textOf(root.getChild("friendly-device-name"));
                                    String modelName = RokuXmlParser.textOf(root.getChild("model-name"));
                                    String modelNumber = RokuXmlParser.textOf(root.getChild("model-number"));
                                    String softwareVersion = RokuXmlParser.textOf(root.getChild("software-version"));
                                    String softwareBuild = RokuXmlParser.textOf(root.getChild("software-build"));
                                    // A flag is true only when its element text is exactly "true";
                                    // any other text, including "True", gives false.
                                    boolean supportsFindRemote = RokuXmlParser.textOf(root.getChild("supports-find-remote")).equals("true");
                                    boolean supportsPrivateListening = RokuXmlParser.textOf(root.getChild("supports-private-listening")).equals("true");
                                    boolean isTv = RokuXmlParser.textOf(root.getChild("is-tv")).equals("true");
                                    boolean isStick = RokuXmlParser.textOf(root.getChild("is-stick")).equals("true");
                                    deviceInfo = new RokuDeviceInfo();
                                    deviceInfo.deviceId = deviceId;
                                    deviceInfo.friendlyName = friendlyName;
                                    deviceInfo.ipAddress = "";
                                    deviceInfo.modelName = modelName;
                                    deviceInfo.modelNumber = modelNumber;
                                    deviceInfo.softwareVersion = softwareVersion;
                                    deviceInfo.softwareBuild = softwareBuild;
                                    deviceInfo.supportsFindRemote = supportsFindRemote;
                                    deviceInfo.supportsPrivateListening = supportsPrivateListening;
                                    deviceInfo.isTv = isTv;
                                    deviceInfo.isStick = isStick;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A parse failure gives null device info, so the IP address
                                    // below is only set on a parsed record.
                                    deviceInfo = null;
                                }
                            } else {
                                deviceInfo = null;
                            }
                            if (deviceInfo != null) {
                                deviceInfo.ipAddress = ipAddress;
                            }
                        }
                    } else if (Intrinsics.areEqual(rkResponse.getResponse(), RemoteClient.decode2(""))) {
                        if (Intrinsics.areEqual(rkResponse.getStatus(), "200")) {
                            // Parses the channel list; channels ends up null on missing content or
                            // a parse error.
                            RokuXmlParser channelParser = (RokuXmlParser) ((kotlin.Lazy) RokuXmlParser.instance).getValue();
                            String channelData = rkResponse.getContentData();
                            ArrayList channels;
                            // The labeled block matters: a full parse leaves through break parsed
                            // and skips the null assignment at its end, while empty data or an
                            // exception falls through to it.
                            parsed: {
                                if (channelData != null && channelData.length() != 0) {
                                    try {
                                        SAXBuilder channelBuilder = (SAXBuilder) channelParser.builder.getValue();
                                        Charset utf8 = Charsets.UTF_8;
                                        byte[] channelBytes = channelData.getBytes(utf8);
                                        String channelXml = new String(channelBytes, utf8);
                                        Element root = channelBuilder.build(new StringReader(channelXml)).getRootElement();
                                        // A no-argument ElementFilter matches every element, and
                                        // getContent with it returns only the root's direct child
                                        // elements.
                                        ElementFilter filter = new ElementFilter();
                                        List filtered = root.getContent(filter);
                                        channels = new ArrayList<>();
                                        Iterator it2 = filtered.iterator();
                                        while (true) {
                                            Iterator elements = it2;
                                            if (!elements.hasNext()) {
                                                break parsed;
                                            }
                                            Element element = (Element) elements.next();
                                            // Children without an id attribute are skipped; a
                                            // present but null value becomes an empty id, and the
                                            // name comes from the element's text.
                                            if (element.getAttribute("id") != null) {
                                                String channelId;
                                                channelId = element.getAttributeValue("id");
                                                if (channelId == null) {
                                                    channelId = "";
                                                }
                                                String channelName = RokuXmlParser.textOf(element);
                                                RokuChannel channel = new RokuChannel();
                                                channel.id = channelId;
                                                channel.name = channelName;
                                                channels.add(channel);
                                            }
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                channels = null;
                            }
                            // Icon requests are sent only while a session is waiting; with no
                            // channels parsed, the cached app list is emptied instead.
                            AdEventAdapter session = client.session;
                            if (session != null) {
                                if (channels != null) {
                                    // For each channel, an icon request goes out on the shared
                                    // client; if the client is not connected, the cache is cleared
                                    // and the loop stops at that channel.
                                    Iterator it3 = channels.iterator();
                                    while (it3.hasNext()) {
                                        RokuChannel next = (RokuChannel) it3.next();
                                        ArrayList cachedApps = RemoteSession.cachedApps;
                                        RemoteClient instance = (RemoteClient) RemoteClient.getInstance();
                                        if (instance.socket != null && instance.connected) {
                                            RemoteClient sender = (RemoteClient) RemoteClient.getInstance();
                                            String nextId = next.id;
                                            // Every request stores a holder with the session and
                                            // the whole channel list in the client's sink, which
                                            // the icon branch below reads to know when all icons
                                            // are in.
                                            TaggedHolder holder = new TaggedHolder(session, channels, false, 14);
                                            if (sender.socket != null && sender.connected) {
                                                sender.sink = holder;
                                                // The request id is stored on the client as the
                                                // payload is built, so the client keeps the id of
                                                // the last request sent.
                                                HashMap command = RemoteClient.buildPayload(nextId, sender.requestId = RemoteClient.decode2(""));
                                                command.put(RemoteClient.decode2("") + "-" + RemoteClient.decode2("") + "-"
                                                        + RemoteClient.decode2(""), nextId);
                                                String commandJson = sender.getGson().toJson(command);
                                                WebSocket socket = sender.socket;
                                                Intrinsics.checkNotNull(socket);
                                                Intrinsics.checkNotNull(commandJson);
                                                socket.send(commandJson);
                                                continue;
                                            }
                                            if (sender.session != null) {
                                                RemoteSession.cachedApps.clear();
                                            }
                                            continue;
                                        }
                                        RemoteSession.cachedApps.clear();
                                        break;
                                    }
                                } else {
                                    RemoteSession.cachedApps.clear();
                                }
                            }
                        } else if (client.session != null) {
                            rkResponse.getStatusMsg();
                            RemoteSession.cachedApps.clear();
                        }
                        // Clears the waiting session after any channel-list reply, successful or
                        // not, so a second reply does not start a second round of requests.
                        client.session = null;
                    } else if (Intrinsics.areEqual(rkResponse.getResponse(), RemoteClient.decode2(""))) {
                        if (Intrinsics.areEqual(rkResponse.getStatus(), "200")) {
                            // Icon replies count only while a sink holder exists, that is, after
                            // the channel-list branch has sent requests.
                            TaggedHolder iconHolder = client.sink;
                            if (iconHolder != null) {
                                String responseId = rkResponse.getResponseId();
                                if (responseId == null) {
                                    responseId = "";
                                }
                                String iconContent = rkResponse.getContentData();
                                if (iconContent != null) {
                                    iconData = iconContent;
                                }
                                ArrayList appsSnapshot = RemoteSession.cachedApps;
                                RemoteClient iconClient = (RemoteClient) RemoteClient.getInstance();
                                // With no live connection the reply is ignored without adding an
                                // icon entry.
                                if (iconClient.socket == null || !iconClient.connected) {
                                    return;
                                }
                                // An icon with no data, or data that doesn't decode, still gets its
                                // entry and goes on to the check below.
                                iconEntry:
                                try {
                                    // A reply without an id returns before adding an entry, so it
                                    // does not count toward the total checked below.
                                    if (TextUtils.isEmpty(responseId)) {
                                        return;
                                    }
                                    if (TextUtils.isEmpty(iconData)) {
                                        ChannelIconCache.icons.add(new ChannelIcon(responseId, null));
                                        break iconEntry;
                                    }
                                    // Flag 0 is Base64.DEFAULT; malformed input throws and lands
                                    // in the catch, which still records an entry with no bitmap.
                                    byte[] iconBytes = Base64.decode(iconData, 0);
                                    if (iconBytes == null) {
                                        ChannelIconCache.icons.add(new ChannelIcon(responseId, null));
                                        break iconEntry;
                                    }
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                                    if (bitmap == null) {
                                        ChannelIconCache.icons.add(new ChannelIcon(responseId, null));
                                        break iconEntry;
                                    }
                                    ChannelIconCache.icons.add(new ChannelIcon(responseId, bitmap));
                                } catch (Exception e3) {
                                    if (TextUtils.isEmpty(responseId)) {
                                        return;
                                    }
                                    ChannelIconCache.icons.add(new ChannelIcon(responseId, null));
                                }
                                // Once every channel has an icon entry, publish the channel list.
                                int iconCount = ChannelIconCache.icons.size();
                                List channelList = (ArrayList) iconHolder.payload;
                                if (iconCount == channelList.size()) {
                                    // Rebuilds the cached list from new RokuChannel copies of the
                                    // held list, so later changes to the held list do not reach
                                    // the cache.
                                    RemoteSession.cachedApps.clear();
                                    for (RokuChannel listed : (List<RokuChannel>) channelList) {
                                        RokuChannel appItem = new RokuChannel();
                                        appItem.id = listed.id;
                                        appItem.name = listed.name;
                                        RemoteSession.cachedApps.add(appItem);
                                    }
                                    // The screen to refresh is reached through the holder's
                                    // target, an AdEventAdapter whose own target is the view
                                    // updater; a null updater skips the refresh.
                                    RokuViewUpdater updater = (RokuViewUpdater) ((AdEventAdapter) iconHolder.target).target;
                                    if (updater != null) {
                                        updater.updateChannelList(true);
                                    }
                                }
                            }
                        } else if (client.sink != null) {
                            rkResponse.getStatusMsg();
                        }
                    } else if (Intrinsics.areEqual(rkResponse.getResponse(), RemoteClient.decode2(""))) {
                        Intrinsics.areEqual(rkResponse.getStatus(), "200");
                    }
                    return;
                case 22:
                    pickRandomButtons();
                    return;
                case 23:
                    // Schedules an event on a transport backend and reports the outcome through
                    // scheduleCallback.
                    TransportContext transportContext = (TransportContext) this.payload;
                    String backendName = transportContext.getBackendName();
                    EventInternal event = (EventInternal) this.firstArg;
                    DefaultScheduler scheduler = (DefaultScheduler) this.target;
                    Logger logger = DefaultScheduler.LOGGER;
                    try {
                        // The backend is looked up by the context's backend name; an unknown name
                        // is logged and reported as an IllegalArgumentException without storing
                        // the event.
                        TransportBackend backend = scheduler.backendRegistry.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            scheduleCallback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // The backend decorates the event first, then storing it and
                            // scheduling upload work (attempt 1) run inside one critical section
                            // of the event store, so the two steps are not split by other store
                            // users.
                            EventInternal decorated = ((CctTransportBackend) backend).decorate(event);
                            ((SQLiteEventStore) scheduler.guard).runCriticalSection(() -> { scheduler.eventStore.persist(transportContext, decorated); scheduler.workScheduler.schedule(transportContext, 1); return null; });
                            scheduleCallback.onSchedule(null);
                        }
                        return;
                    } catch (Exception e4) {
                        logger.warning("Error scheduling event " + e4.getMessage());
                        scheduleCallback.onSchedule(e4);
                        return;
                    }
                case 24:
                    m_2.d((m_2) this.target, (android.webkit.WebView) this.payload, (String) this.firstArg);
                    return;
                case 25:
                    m_2.c((m_2) this.target, (Handler) this.payload, (android.webkit.WebView) this.firstArg);
                    return;
                case 26:
                    AdsManager adsManager = (AdsManager) this.target;
                    TaskDispatcher taskDispatcher = (TaskDispatcher) this.firstArg;
                    // The router is stored on the ads manager even when there is no ad config, so
                    // later callbacks go through this dispatcher.
                    CallbackRouter callbackRouter = adsManager.callback = new CallbackRouter(taskDispatcher, 23);
                    if (adsManager.getAdConfig() != null) {
                        boolean enabled = adsManager.getAdConfig().isEnabled();
                        BaseApplication adHost = (BaseApplication) this.payload;
                        // Starts the SDK only when the config is present and either disables ads
                        // or the manager is not ready; otherwise nothing is started.
                        if (!enabled || !adsManager.isReady()) {
                            adsManager.initializeSdk(adHost, null, callbackRouter);
                        }
                    }
                    return;
                default:
                    UpdateChecker checker = (UpdateChecker) this.target;
                    String configJson = (String) this.firstArg;
                    UpdateListener updateListener = (UpdateListener) this.payload;
                    try {
                        // Resetting the config and filling it from JSON happen under the checker's
                        // lock, so other code synchronized on the checker sees either the old
                        // config or the finished one, never one half built.
                        synchronized (checker) {
                            // Defaults are set first: missing keys leave enable, isForce and
                            // isEncode false, isEveryWhere true and maxDisplayCount -1.
                            UpdateConfig defaults = new UpdateConfig();
                            Boolean no = Boolean.FALSE;
                            defaults.enable = no;
                            defaults.isForce = no;
                            defaults.isEveryWhere = Boolean.TRUE;
                            defaults.maxDisplayCount = -1;
                            defaults.isEncode = no;
                            checker.config = defaults;
                            ArrayList descList = new ArrayList<>();
                            JSONObject jSONObject = new JSONObject(configJson);
                            ((UpdateConfig) checker.config).enable = jSONObject.optBoolean("enable");
                            ((UpdateConfig) checker.config).isForce = jSONObject.optBoolean("isForce");
                            // isEveryWhere is only overwritten when the key exists, because
                            // optBoolean would turn a missing key into false and lose the true
                            // default.
                            if (jSONObject.has("isEveryWhere")) {
                                ((UpdateConfig) checker.config).isEveryWhere = jSONObject.optBoolean("isEveryWhere");
                            }
                            ((UpdateConfig) checker.config).maxDisplayCount = jSONObject.optInt("maxDisplayCount", -1);
                            ((UpdateConfig) checker.config).isEncode = jSONObject.optBoolean("isEncode");
                            ((UpdateConfig) checker.config).versionName = jSONObject.optString("versionName");
                            ((UpdateConfig) checker.config).versionCode = jSONObject.optInt("versionCode");
                            ((UpdateConfig) checker.config).versionNames = jSONObject.optString("versionNames");
                            ((UpdateConfig) checker.config).versionCodes = jSONObject.optString("versionCodes");
                            ((UpdateConfig) checker.config).type = jSONObject.optString("type");
                            ((UpdateConfig) checker.config).packageName = jSONObject.optString("packageName");
                            ((UpdateConfig) checker.config).utm = jSONObject.optString("utm");
                            ((UpdateConfig) checker.config).webUrl = jSONObject.optString("webUrl");
                            // A missing or non-array desc gives an empty list; an entry that is
                            // not an object makes getJSONObject throw, which sends the whole parse
                            // to the failure path.
                            JSONArray optJSONArray = jSONObject.optJSONArray("desc");
                            if (optJSONArray != null) {
                                for (int descIndex = 0; descIndex < optJSONArray.length(); descIndex++) {
                                    UpdateDesc desc = new UpdateDesc();
                                    desc.lang = "";
                                    desc.title = "";
                                    desc.msg = "";
                                    desc.updateBtnTip = "";
                                    desc.cancelBtnTip = "";
                                    JSONObject jSONObject2 = optJSONArray.getJSONObject(descIndex);
                                    desc.lang = jSONObject2.optString("lang");
                                    desc.title = jSONObject2.optString("title");
                                    desc.msg = jSONObject2.optString("msg");
                                    desc.updateBtnTip = jSONObject2.optString("updateBtnTip");
                                    desc.cancelBtnTip = jSONObject2.optString("cancelBtnTip");
                                    descList.add(desc);
                                }
                            }
                            ((UpdateConfig) checker.config).descList = descList;
                            // Posts the result with code 0 for success; the failure path posts
                            // code 1 with the same checker and listener.
                            TaskExecutor.getInstance().post(new UpdateResultTask(checker, updateListener, 0));
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        // On failure checker.config keeps whatever was written before the
                        // exception, starting from the defaults.
                        TaskExecutor.getInstance().post(new UpdateResultTask(checker, updateListener, 1));
                    }
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw statement is never reached; it only tells
            // the compiler that run() ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as it
        // is, without wrapping.
        throw (T) thrown;
    }
}
