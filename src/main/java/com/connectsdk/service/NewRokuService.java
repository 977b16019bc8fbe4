/*
 * Drives a Roku device through the capability interfaces for media playback, media control, keys
 * and text input, and keeps its connection state in the RokuClient singleton. Navigation and key
 * presses go straight to RokuClient.sendCommand. Channel search, power, app launch, key down and
 * up, text and the app list first check RokuClient.isConnected and then run a task on the
 * SharedExecutor pool; when disconnected, these calls are dropped with no callback. Media display
 * and stop build an input path and send it as a Request2 with this service as its CommandSink, and
 * sendCommand hands such requests to a background ActionRunnable. Unsupported operations post a
 * "notSupported" ServiceError to the listener.
 */
package com.connectsdk.service;

import remote.ErrorListener;
import remote.SubscriptionHandler;

import db.AppListCallback;

import com.connectsdk.service.capability.Launcher.AppListListener;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl.DurationListener;
import com.connectsdk.service.capability.KeyControl.KeyCode;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer.MediaInfoListener;
import com.connectsdk.service.capability.MediaControl.PlayStateListener;
import com.connectsdk.service.capability.MediaControl.PositionListener;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.CapabilityMethods.CapabilityPriorityLevel;
import com.connectsdk.service.capability.TextInputControl.TextInputStatusListener;
import com.connectsdk.service.capability.MediaPlayer.LaunchListener;

import com.connectsdk.service.capability.listeners.ResponseListener;

import common.TextHelper;

import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;


import com.connectsdk.device.ConnectableDevice;

import com.connectsdk.discovery.DiscoveryFilter;

import app.dispatch.ActionRunnable;

import app.remote.RemoteHelper;

import app.version.MultiCallbackHolder;

import app.roku.NavDirection;

import com.connectsdk.core.Util;
import com.connectsdk.core.AppInfo;
import app.model.IdentityKey;
import app.model.ResponseData;

import app.net.SharedExecutor;
import app.net.UrlHttpConnection;

import app.ads4.ProxyHandler;

import app.net.request.CommandSink;
import app.net.request.Request2;
import app.net.request.ServiceError;
import com.connectsdk.service.command.ServiceSubscription;

import app.roku.ControlListener;
import app.roku.DeviceListener;
import app.roku.PlayerListener;
import app.roku.RokuClient;
import app.roku.RokuCommandTask;
import app.roku.RokuMediaTask;
import app.roku.RokuStringTask;

import com.connectsdk.service.sessions.LaunchSession;

import app.xml.NodeFactory;

import app.remote.listeners.StringUtils;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class NewRokuService extends DeviceService implements MediaPlayer, MediaControl, KeyControl, TextInputControl, DeviceListener {
    /**
     * Used as the service id in discoveryFilter.
     */
    public static final String ID = "Roku";
    public NewRokuService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }
    /**
     * Calls onConnectionFailure on a ConnectableDevice listener and does nothing when there is
     * none. Other classes reach it through notifyConnectFailure.
     */
    private void reportConnectFailure() {
        DeviceServiceListener l = this.listener;
        if (l != null) {
            new ServiceError("ip error!!");
            ((ConnectableDevice) l).onConnectionFailure();
        }
    }
    /**
     * Passes RokuClient's scheduler list to the listener as the installed channel ids, and the
     * cast requires that list to be an ArrayList. A null listener skips the call, which
     * fetchInstalledChannelIds relies on.
     */
    private static void sendInstalledChannelIds(ControlListener listener) {
        if(listener != null) {
            listener.onSuccess((ArrayList) RokuClient.getInstance().scheduler);
        }
    }
    /**
     * Sends a Request2 over a UrlHttpConnection on the calling thread and answers through the
     * request's callback. A 200 or 201 posts the response body as success. Any other code posts
     * ServiceError.fromStatusCode, and an IOException posts its message.
     */
    private static void performSendCommand(Request2 request) {
        Object payload = request.body;
        ResponseListener listener = request.callback;
        try {
            URI uri = URI.create(request.url);
            UrlHttpConnection httpUtil = new UrlHttpConnection(uri);
            // The match ignores case, so "post" also counts. Only then is POST set and the body
            // attached; any other method string keeps the connection's default method and sends no
            // body.
            if (request.method.equalsIgnoreCase("POST")) {
                httpUtil.connection.setRequestMethod("POST");
                if (payload != null) {
                    httpUtil.setBody(payload.toString());
                }
            }
            httpUtil.execute();
            int code = httpUtil.responseCode;
            if (code == 200 || code == 201) {
                Util.postSuccess(listener, httpUtil.responseBody);
                return;
            }
            ServiceError error = ServiceError.fromStatusCode(code);
            Util.postError(listener, error);
        } catch (IOException e) {
            e.printStackTrace();
            Util.postError(listener, new ServiceError(e.getMessage(), null));
        }
    }
    /**
     * Unpacks the ResponseData into plain strings. A null item makes every field null, and
     * displayMedia then rejects the request for its missing MIME type.
     */
    @Override
    public void playMedia(ResponseData contentItem, boolean shouldLoop, LaunchListener completer) {
        String description;
        String mediUrl;
        String mimeType;
        String title;
        String iconUrl;
        if (contentItem != null) {
            List images = contentItem.items;
            mediUrl = contentItem.url;
            mimeType = contentItem.mimeType;
            title = contentItem.title;
            description = contentItem.subtitle;
            // The icon is the first item's token. A null or empty list gives no icon, and a first
            // item that is not an IdentityKey throws ClassCastException.
            if(images != null && images.size() > 0) {
                iconUrl = ((IdentityKey) images.get(0)).token;
            } else {
                iconUrl = null;
            }
        } else {
            description = null;
            title = null;
            mimeType = null;
            iconUrl = null;
            mediUrl = null;
        }
        playMedia(mediUrl, mimeType, title, description, iconUrl, shouldLoop, completer);
    }
    /**
     * shouldLoop does not change the request. Playback takes the same displayMedia path as
     * displayImage.
     */
    public void playMedia(String mediUrl, String mimeType, String title, String description, String iconUrl, boolean shouldLoop, LaunchListener completer) {
        this.displayMedia(mediUrl, mimeType, title, description, iconUrl, completer);
    }
    @Override
    public void displayImage(String mediaURL, String mimeType, String title, String description, String iconURL, LaunchListener completer) {
        displayMedia(mediaURL, mimeType, title, description, iconURL, completer);
    }
    /**
     * Same unpacking as playMedia(ResponseData), including the icon from the first item's token.
     */
    public void displayImage(ResponseData mediaInfo, LaunchListener completer) {
        String description;
        String mediaUrl;
        String mimeType;
        String title;
        String iconUrl;
        if (mediaInfo != null) {
            List images = mediaInfo.items;
            mediaUrl = mediaInfo.url;
            mimeType = mediaInfo.mimeType;
            title = mediaInfo.title;
            description = mediaInfo.subtitle;
            if (images != null && images.size() > 0) {
                iconUrl = ((IdentityKey) images.get(0)).token;
            } else {
                iconUrl = null;
            }
        } else {
            mediaUrl = null;
            mimeType = null;
            title = null;
            description = null;
            iconUrl = null;
        }
        displayImage(mediaUrl, mimeType, title, description, iconUrl, completer);
    }
    /**
     * Posts notSupported and returns null, so callers must handle a null subscription here.
     */
    public ServiceSubscription subscribeMediaInfo(MediaInfoListener listener) {
        Util.postError(listener, new ServiceError("notSupported"));
        return null;
    }
    /**
     * Posts notSupported but still returns a non-null, empty subscription, unlike
     * subscribeMediaInfo.
     */
    public ServiceSubscription subscribePlayState(PlayStateListener listener) {
        Util.postError(listener, new ServiceError("notSupported"));
        return new ServiceSubscription() {};
    }
    public void getMediaInfo(MediaInfoListener listener) {
        Util.postError(listener, new ServiceError("notSupported!"));
    }
    public void getPlayState(PlayStateListener listener) {
        Util.postError(listener, new ServiceError("notSupported!"));
    }
    /**
     * A null listener skips the query. Otherwise RokuClient's media player query answers through a
     * ProxyHandler built with kind 3.
     */
    public void getDuration(DurationListener listener) {
        if (listener != null) {
            RokuClient.getInstance().queryMediaPlayer(new ProxyHandler(3, listener));
        }
    }
    /**
     * Same pattern as getDuration, with a NodeFactory of kind 4 handling the reply.
     */
    public void getPosition(PositionListener listener) {
        if (listener != null) {
            RokuClient.getInstance().queryMediaPlayer(new NodeFactory(4, listener));
        }
    }
    public MediaControl getMediaControl() {
        return this;
    }
    /**
     * Every capability level in this class is HIGH, and getPriorityLevel maps each interface to
     * one of these getters.
     */
    public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }
    public MediaPlayer getMediaPlayer() {
        return this;
    }
    public CapabilityPriorityLevel getMediaPlayerCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }
    public DeviceListener getRokuController() {
        return this;
    }
    public CapabilityPriorityLevel getRokuControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }
    /**
     * With a description and a non-empty address, the connect job runs on the shared executor, and
     * a MultiCallbackHolder around this service receives the result. A null description or an
     * empty or null address posts ActionRunnable kind 5 to the UI thread instead.
     */
    @Override
    public void connect() {
        ServiceDescription _this = this.serviceDescription;
        if(_this != null && !TextUtils.isEmpty(_this.ipAddress)) {
            RokuClient test2 = RokuClient.getInstance();
            String ipAddress = this.serviceDescription.ipAddress;
            MultiCallbackHolder holder = new MultiCallbackHolder(this);
            SharedExecutor.getExecutor().execute(new app.dispatch.DispatchRunnable(test2, ipAddress, holder, 29));
            return;
        }
        Util.runOnUI(new ActionRunnable(this, 5));
    }
    /**
     * Clears RokuClient's request and scheduler lists and drops its connection. The client is a
     * singleton, so every user of it sees this, and getInstalledChannelIds reports an empty list
     * until the scheduler list is filled again.
     */
    @Override
    public void disconnect() {
        RokuClient test2 = RokuClient.getInstance();
        ((ArrayList) test2.requests).clear();
        ((ArrayList) test2.scheduler).clear();
        test2.connection = null;
    }
    @Override
    public boolean isConnected() {
        return RokuClient.getInstance().isConnected();
    }
    /**
     * Like the other executor-backed actions, this does nothing when the client is not connected,
     * and no error is raised.
     */
    public void startSearchChannel() {
        RokuClient test2 = RokuClient.getInstance();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuCommandTask(test2, 0));
        }
    }
    public void power() {
        RokuClient test2 = RokuClient.getInstance();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuCommandTask(test2, 1));
        }
    }
    /**
     * The app id is read before the connection check, so a null app throws NullPointerException
     * even when disconnected.
     */
    public void launcherApp(AppInfo app) {
        RokuClient test2 = RokuClient.getInstance();
        String appId = app.getId();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuStringTask(test2, appId, 0));
        }
    }
    /**
     * The direct sendCommand key methods never use their callback, so no success or error is
     * posted for them.
     */
    @Override
    public void up(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.UP);
    }
    @Override
    public void down(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.DOWN);
    }
    @Override
    public void left(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.LEFT);
    }
    @Override
    public void right(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.RIGHT);
    }
    /**
     * Sends the same PLAY key as play().
     */
    public void pause(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.PLAY);
    }
    @Override
    public void ok(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.SELECT);
    }
    @Override
    public void sendDelete() {
        RokuClient.getInstance().sendCommand(NavDirection.BACKSPACE);
    }
    public void sendEnter() {
        RokuClient.getInstance().sendCommand(NavDirection.ENTER);
    }
    @Override
    public void back(ResponseListener responseHandler) {
        RokuClient.getInstance().sendCommand(NavDirection.BACK);
    }
    public void play(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.PLAY);
    }
    public void fastForward(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.FWD);
    }
    public void rewind(ResponseListener callback) {
        RokuClient.getInstance().sendCommand(NavDirection.REV);
    }
    /**
     * next, previous, seek and sendKeyCode only post notSupported to the callback.
     */
    public void next(ResponseListener callback) {
        Util.postError(callback, new ServiceError("notSupported!"));
    }
    public void previous(ResponseListener callback) {
        Util.postError(callback, new ServiceError("notSupported!"));
    }
    public void seek(long position, ResponseListener callback) {
        Util.postError(callback, new ServiceError("notSupported!"));
    }
    @Override
    public void home(ResponseListener responseHandler) {
        RokuClient.getInstance().sendCommand(NavDirection.HOME);
    }
    /**
     * Builds an input path with a null first segment and sends it as a Request2 through this
     * service, with the callback carried in the request.
     */
    public void stop(ResponseListener callback) {
        String path = RokuClient.getInstance().buildPath(null, "input?a=sto");
        new Request2((CommandSink) this, path, (Object) null, callback).execute();
    }
    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener callback) {
        home(callback);
    }
    @Override
    public void updateTextThenSearchText(String s, ResponseListener responseHandler) {
    }
    public KeyControl getKeyControl() {
        return this;
    }
    /**
     * Goes straight to sendCommand with no connection check. sendKeyDown and sendKeyUp instead run
     * RokuMediaTask kinds 1 and 2 on the executor, and only when connected.
     */
    public void sendKeyPress(NavDirection mode) {
        RokuClient.getInstance().sendCommand(mode);
    }
    public void sendKeyDown(NavDirection mode) {
        RokuClient test2 = RokuClient.getInstance();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuMediaTask(test2, mode, 1));
        }
    }
    public void sendKeyUp(NavDirection mode) {
        RokuClient test2 = RokuClient.getInstance();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuMediaTask(test2, mode, 2));
        }
    }
    public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener callback) {
        Util.postError(callback, new ServiceError("notSupported!"));
    }
    /**
     * CommandSink entry point: the request is wrapped in ActionRunnable kind 4 and handed to
     * Util.runInBackground.
     */
    @Override
    public void sendCommand(Request2 request2) {
        Util.runInBackground(new ActionRunnable(request2, 4), false);
    }
    public TextInputControl getTextInputControl() {
        return this;
    }
    public CapabilityPriorityLevel getTextInputControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }
    /**
     * Runs RokuStringTask kind 1 with the text; launcherApp uses kind 0 of the same task with an
     * app id.
     */
    @Override
    public void sendText(String text) {
        RokuClient test2 = RokuClient.getInstance();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuStringTask(test2, text, 1));
        }
    }
    @Override
    public void subscribeTextInputStatus(TextInputStatusListener listener) {
        Util.postError(listener, new ServiceError("notSupported"));
        new ArrayList<>();
    }
    /**
     * Compares exact classes with equals, so any class not listed here, including a subinterface,
     * gets NOT_SUPPORTED. For example, KeyControl.class returns HIGH through
     * getKeyControlCapabilityLevel.
     */
    @Override
    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        if (clazz.equals(MediaPlayer.class)) {
            return getMediaPlayerCapabilityLevel();
        } else if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        } else if (clazz.equals(TextInputControl.class)) {
            return getTextInputControlCapabilityLevel();
        } else if (clazz.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        } else if (clazz.equals(DeviceListener.class)) {
            return getRokuControlCapabilityLevel();
        }
        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }
    /**
     * The scheduler list is read, and the listener called, on the UI thread through Util.runOnUI.
     */
    public void getInstalledChannelIds(ControlListener listener) {
        Util.runOnUI(() -> sendInstalledChannelIds(listener));
    }
    /**
     * After the base class stores the description, its port is replaced with 8060, whatever port
     * it carried before. A null description is left as is.
     */
    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        super.setServiceDescription(serviceDescription);
        ServiceDescription serviceDescription2 = this.serviceDescription;
        if(serviceDescription2 != null) {
            serviceDescription2.port = 8060;
        }
    }
    public void getRunningApp(PlayerListener listener) {
    }
    /**
     * Returns at once for a null listener. When the client is disconnected, the listener is never
     * called.
     */
    public void getAppList(AppListListener listener) {
        if(listener == null) {
            return;
        }
        RokuClient test2 = RokuClient.getInstance();
        // The listener is wrapped in AppListCallback kind 3, which the executor task then
        // receives.
        AppListCallback callback = new AppListCallback(listener, 3);
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new app.callbacks.DispatchRunnable(26, test2, callback));
        }
    }

    /**
     * Static entry point so other classes can trigger reportConnectFailure.
     */
    public static void notifyConnectFailure(NewRokuService service) {
        service.reportConnectFailure();
    }

    /**
     * Static entry point to performSendCommand, which does its network work on the calling thread.
     */
    public static void executeSendCommand(Request2 request) {
        performSendCommand(request);
    }

    // Runs the channel id callback without a listener.
    public static void fetchInstalledChannelIds() {
        sendInstalledChannelIds(null);
    }

    /**
     * Matches devices by the Roku id and the "roku:ecp" filter string.
     */
    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "roku:ecp");
    }

    // Builds the input request for the media type and sends it to the device.
    private void displayMedia(String mediUrl, String mimeType, String title, String description, String iconUrl, LaunchListener completer) {
        // Without a media type nothing can be sent, and the completer hears why.
        if (mimeType == null) {
            Util.postError(completer, new ServiceError("mimeType is null"));
            return;
        }
        // This handler is the callback of the request sent at the end, so the completer learns the
        // result through it.
        SubscriptionHandler handler = new SubscriptionHandler(11, this, completer);
        String fileType;
        // The text after the first slash becomes the format, e.g. "video/mp4" gives "mp4", and a
        // type with no slash is used whole.
        if (mimeType.contains("/")) {
            fileType = mimeType.substring(mimeType.indexOf("/") + 1);
        } else {
            fileType = mimeType;
        }
        String intputPath;
        // The branch is picked by substring: "image" is tested first, then "video", and every
        // other type, such as "audio/mpeg", is sent as a song. All three URL-encode the media URL.
        if (mimeType.contains("image")) {
            intputPath = StringUtils.concat("15985?t=p&u=", RemoteHelper.urlEncode(mediUrl), "&tr=crossfade&h=(null)");
        } else {
            boolean contains = mimeType.contains("video");
            String nullValue = "(null)";
            if (contains) {
                String urlEncode = RemoteHelper.urlEncode(mediUrl);
                String videoName = !TextUtils.isEmpty(title) ? RemoteHelper.urlEncode(title) : nullValue;
                String videoFormat = RemoteHelper.urlEncode(fileType);
                // For example, "video/mp4" with title "Clip" gives "15985?t=v&u=<encoded
                // url>&k=(null)&h=(null)&videoName=Clip&videoFormat=mp4".
                intputPath = TextHelper.newBuilder("15985?t=v&u=", urlEncode, "&k=(null)&h=(null)&videoName=", videoName, "&videoFormat=").append(videoFormat)
                        .toString();
            } else {
                String urlEncode = RemoteHelper.urlEncode(mediUrl);
                // An empty or null title, artist or icon becomes the literal text "(null)" in the
                // query, like the fixed k and h fields.
                String songName = TextUtils.isEmpty(title) ? "(null)" : RemoteHelper.urlEncode(title);
                String artistName = TextUtils.isEmpty(description) ? "(null)" : RemoteHelper.urlEncode(description);
                String songFormat = RemoteHelper.urlEncode(fileType);
                String albumArtUrl = !TextUtils.isEmpty(iconUrl) ? RemoteHelper.urlEncode(iconUrl) : nullValue;
                StringBuilder builder = TextHelper.newBuilder("15985?t=a&u=", urlEncode, "&k=(null)&h=(null)&songname=", songName, "&artistname=");
                TextHelper.appendAll(builder, artistName, "&songformat=", songFormat, "&albumarturl=");
                intputPath = builder.append(albumArtUrl).toString();
            }
        }
        // RokuClient builds the final URL from the "input" segment and this query.
        String inputUrl = RokuClient.getInstance().buildPath("input", intputPath);
        new Request2((CommandSink) this, inputUrl, (Object) null, (ResponseListener) handler).execute();
    }
}
