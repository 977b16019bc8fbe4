package com.connectsdk.service;

import remote.DispatchRunnable;
import remote.ErrorListener;
import remote.SubscriptionHandler;

import callbacks.CallbackTask;

import capability.AppListListener;
import capability.Capability;
import capability.ChannelInfo;
import capability.DirectionListener;
import capability.DurationListener;
import capability.KeyCode;
import capability.LauncherControl;
import capability.MediaInfoListener;
import capability.PlayStateListener;
import capability.PositionListener;
import capability.PowerControl;
import capability.PriorityLevel;
import capability.ResultListener;
import capability.TaskCompleter;

import callback.ResponseCallback;

import common.TextHelper;

import config.ServiceConfig;
import config.ServiceDescription;

import db.AppListCallback;

import device.ConfigEntry;

import discovery.DiscoveryFilter;

import app.dispatch.ActionRunnable;
import dispatch.DispatchTask;

import app.remote.RemoteHelper;

import app.version.MultiCallbackHolder;

import app.roku.NavDirection;

import app.model.AppConstants;
import model.AppInfo;
import app.model.IdentityKey;
import app.model.ResponseData;

import app.net.SharedExecutor;
import app.net.UrlHttpConnection;

import queries.QueryCallback;

import request.BasicSubscription;
import app.net.request.CommandSink;
import app.net.request.Request2;
import app.net.request.ServiceError;
import request.URLServiceSubscription;

import app.roku.ControlListener;
import app.roku.DeviceListener;
import app.roku.PlayerListener;
import app.roku.RokuClient;
import app.roku.RokuCommandTask;
import app.roku.RokuMediaTask;
import app.roku.RokuStringTask;

import session.LaunchSession;

import status.StatusCallback;

import app.remote.listeners.StringUtils;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Service that is itself every capability it hands out: each capability getter returns this. All
 * device traffic goes through the RokuClient.getInstance() singleton, so connection state is
 * shared by every instance.
 */
public class NewRokuService extends DeviceService implements PowerControl, LauncherControl, DirectionListener, ChannelInfo, DeviceListener {
    public static final String ID = "Roku";
    public NewRokuService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }
    /**
     * Notifies the listener of a connection failure; with no listener set nothing happens.
     */
    private void reportConnectFailure() {
        ErrorListener l = this.listener;
        if (l != null) {
            new ServiceError("ip error!!");
            ((ConfigEntry) l).onConnectionFailure();
        }
    }
    /**
     * Hands the client's scheduler list, cast to ArrayList, to the listener. A null listener is
     * skipped, so fetchInstalledChannelIds has no visible effect.
     */
    private static void sendInstalledChannelIds(ControlListener listener) {
        if(listener != null) {
            listener.onSuccess((ArrayList) RokuClient.getInstance().scheduler);
        }
    }
    /**
     * Runs the whole HTTP exchange on the calling thread, and exactly one of postSuccess or
     * postError is reached per request.
     */
    private static void performSendCommand(Request2 request) {
        Object payload = request.body;
        ResponseCallback listener = request.callback;
        try {
            URI uri = URI.create(request.url);
            UrlHttpConnection httpUtil = new UrlHttpConnection(uri);
            // Only POST is set explicitly; any other method string keeps the connection's default
            // method and never sends a body.
            if (request.method.equalsIgnoreCase("POST")) {
                httpUtil.connection.setRequestMethod("POST");
                if (payload != null) {
                    httpUtil.setBody(payload.toString());
                }
            }
            httpUtil.execute();
            int code = httpUtil.responseCode;
            // Only 200 and 201 count as success; any other code, including other 2xx codes,
            // becomes an error built from the status code.
            if (code == 200 || code == 201) {
                AppConstants.postSuccess(listener, httpUtil.responseBody);
                return;
            }
            ServiceError error = ServiceError.fromStatusCode(code);
            AppConstants.postError(listener, error);
        } catch (IOException e) {
            e.printStackTrace();
            AppConstants.postError(listener, new ServiceError(e.getMessage(), null));
        }
    }
    /**
     * Unpacks the item and delegates; a null item sends all fields as null.
     */
    @Override
    public void playMedia(ResponseData contentItem, boolean shouldLoop, TaskCompleter completer) {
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
            // Only the first image's token becomes the icon URL; a null or empty list gives no
            // icon.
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
     * Playback uses the same input request as image display; the media type alone decides what is
     * sent.
     */
    public void playMedia(String mediUrl, String mimeType, String title, String description, String iconUrl, boolean shouldLoop, TaskCompleter completer) {
        this.displayMedia(mediUrl, mimeType, title, description, iconUrl, completer);
    }
    @Override
    public void displayImage(String mediaURL, String mimeType, String title, String description, String iconURL, TaskCompleter completer) {
        displayMedia(mediaURL, mimeType, title, description, iconURL, completer);
    }
    public void displayImage(ResponseData mediaInfo, TaskCompleter completer) {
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
     * Always reports "notSupported". This returns null while subscribePlayState returns an empty
     * BasicSubscription, so callers must null-check.
     */
    public URLServiceSubscription subscribeMediaInfo(MediaInfoListener listener) {
        AppConstants.postError(listener, new ServiceError("notSupported"));
        return null;
    }
    public URLServiceSubscription subscribePlayState(PlayStateListener listener) {
        AppConstants.postError(listener, new ServiceError("notSupported"));
        return new BasicSubscription();
    }
    public void getMediaInfo(MediaInfoListener listener) {
        AppConstants.postError(listener, new ServiceError("notSupported!"));
    }
    public void getPlayState(PlayStateListener listener) {
        AppConstants.postError(listener, new ServiceError("notSupported!"));
    }
    /**
     * Does nothing when the listener is null.
     */
    public void getDuration(DurationListener listener) {
        if (listener != null) {
            RokuClient.getInstance().queryPlayer(new QueryCallback(3));
        }
    }
    public void getPosition(PositionListener listener) {
        if (listener != null) {
            RokuClient.getInstance().queryPlayer(new StatusCallback(4));
        }
    }
    public LauncherControl getMediaControl() {
        return this;
    }
    public PriorityLevel getMediaControlCapabilityLevel() {
        return PriorityLevel.HIGH;
    }
    public PowerControl getMediaPlayer() {
        return this;
    }
    public PriorityLevel getMediaPlayerCapabilityLevel() {
        return PriorityLevel.HIGH;
    }
    public DeviceListener getRokuController() {
        return this;
    }
    public PriorityLevel getRokuControlCapabilityLevel() {
        return PriorityLevel.HIGH;
    }
    /**
     * Network work starts only when the description has a non-empty IP address; the attempt runs
     * on the shared executor and reports back through a holder of this service. Otherwise an
     * ActionRunnable for this service is posted to the UI thread.
     */
    @Override
    public void connect() {
        ServiceDescription _this = this.serviceDescription;
        if(_this != null && !TextUtils.isEmpty(_this.ipAddress)) {
            RokuClient test2 = RokuClient.getInstance();
            String ipAddress = this.serviceDescription.ipAddress;
            MultiCallbackHolder holder = new MultiCallbackHolder(this);
            SharedExecutor.getExecutor().execute(new DispatchTask(test2, ipAddress, holder, 29));
            return;
        }
        AppConstants.runOnUiThread(new ActionRunnable(this, 5));
    }
    /**
     * Clears the shared client's queues and connection, which affects every service using the
     * singleton, not only this one.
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
     * Task-based commands are dropped when the client is not connected; no callback or error is
     * raised.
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
    public void launcherApp(AppInfo app) {
        RokuClient test2 = RokuClient.getInstance();
        String appId = app.id;
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuStringTask(test2, appId, 0));
        }
    }
    /**
     * Key commands go to the client without a connection check, and the callback argument is never
     * called.
     */
    @Override
    public void up(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.UP);
    }
    @Override
    public void down(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.DOWN);
    }
    @Override
    public void left(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.LEFT);
    }
    @Override
    public void right(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.RIGHT);
    }
    /**
     * Pause sends the same PLAY key as play.
     */
    public void pause(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.PLAY);
    }
    @Override
    public void ok(ResponseCallback callback) {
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
    public void back(ResponseCallback responseHandler) {
        RokuClient.getInstance().sendCommand(NavDirection.BACK);
    }
    public void play(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.PLAY);
    }
    public void fastForward(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.FWD);
    }
    public void rewind(ResponseCallback callback) {
        RokuClient.getInstance().sendCommand(NavDirection.REV);
    }
    public void next(ResponseCallback callback) {
        AppConstants.postError(callback, new ServiceError("notSupported!"));
    }
    public void previous(ResponseCallback callback) {
        AppConstants.postError(callback, new ServiceError("notSupported!"));
    }
    public void seek(long position, ResponseCallback callback) {
        AppConstants.postError(callback, new ServiceError("notSupported!"));
    }
    @Override
    public void home(ResponseCallback responseHandler) {
        RokuClient.getInstance().sendCommand(NavDirection.HOME);
    }
    /**
     * Unlike the key methods, stop builds a request that carries the callback and executes it with
     * this service as the CommandSink.
     */
    public void stop(ResponseCallback callback) {
        String path = RokuClient.getInstance().buildPath(null, "input?a=sto");
        new Request2((CommandSink) this, path, (Object) null, callback).execute();
    }
    @Override
    public void closeMedia(LaunchSession launchSession, ResponseCallback callback) {
        home(callback);
    }
    @Override
    public void updateTextThenSearchText(String s, ResponseCallback responseHandler) {
    }
    public DirectionListener getKeyControl() {
        return this;
    }
    public void sendKeyPress(NavDirection mode) {
        RokuClient.getInstance().sendCommand(mode);
    }
    /**
     * Key down and up are queued only while connected, whereas sendKeyPress sends without that
     * check.
     */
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
    public PriorityLevel getKeyControlCapabilityLevel() {
        return PriorityLevel.HIGH;
    }
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseCallback callback) {
        AppConstants.postError(callback, new ServiceError("notSupported!"));
    }
    /**
     * Hands the request to a background runnable instead of running it on the caller's thread.
     */
    @Override
    public void sendCommand(Request2 request2) {
        AppConstants.runInBackground(new ActionRunnable(request2, 4), false);
    }
    public ChannelInfo getTextInputControl() {
        return this;
    }
    public PriorityLevel getTextInputControlCapabilityLevel() {
        return PriorityLevel.HIGH;
    }
    @Override
    public void sendText(String text) {
        RokuClient test2 = RokuClient.getInstance();
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuStringTask(test2, text, 1));
        }
    }
    @Override
    public void subscribeTextInputStatus(ResultListener listener) {
        AppConstants.postError(listener, new ServiceError("notSupported"));
        new ArrayList<>();
    }
    /**
     * Exact class equality is used, so any interface other than these five, sub-interfaces
     * included, gets NOT_SUPPORTED.
     */
    @Override
    public PriorityLevel getPriorityLevel(Class<? extends Capability> clazz) {
        if (clazz.equals(PowerControl.class)) {
            return getMediaPlayerCapabilityLevel();
        } else if (clazz.equals(LauncherControl.class)) {
            return getMediaControlCapabilityLevel();
        } else if (clazz.equals(ChannelInfo.class)) {
            return getTextInputControlCapabilityLevel();
        } else if (clazz.equals(DirectionListener.class)) {
            return getKeyControlCapabilityLevel();
        } else if (clazz.equals(DeviceListener.class)) {
            return getRokuControlCapabilityLevel();
        }
        return PriorityLevel.NOT_SUPPORTED;
    }
    public void getInstalledChannelIds(ControlListener listener) {
        AppConstants.runOnUiThread(new DispatchRunnable(0));
    }
    /**
     * The port is forced to 8060 whatever discovery reported; a null description is left
     * unchanged.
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
     * Returns without calling the listener when it is null or when the client is not connected.
     */
    public void getAppList(AppListListener listener) {
        if(listener == null) {
            return;
        }
        RokuClient test2 = RokuClient.getInstance();
        AppListCallback callback = new AppListCallback(listener, 3);
        if (test2.isConnected()) {
            SharedExecutor.getExecutor().execute(new CallbackTask(26, test2, callback));
        }
    }

    /**
     * These static entry points let code outside the class reach the private helpers.
     */
    public static void notifyConnectFailure(NewRokuService service) {
        service.reportConnectFailure();
    }

    public static void executeSendCommand(Request2 request) {
        performSendCommand(request);
    }

    // Runs the channel id callback without a listener.
    public static void fetchInstalledChannelIds() {
        sendInstalledChannelIds(null);
    }

    /**
     * Discovery matches services by the "roku:ecp" filter under this service's ID.
     */
    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "roku:ecp");
    }

    // Builds the input request for the media type and sends it to the device.
    private void displayMedia(String mediUrl, String mimeType, String title, String description, String iconUrl, TaskCompleter completer) {
        SubscriptionHandler handler = new SubscriptionHandler(11, this, completer);
        String fileType;
        // mimeType must not be null; it is read before any check. The text after the first slash
        // becomes the format, e.g. "video/mp4" gives "mp4", and a type with no slash is used
        // whole.
        if (mimeType.contains("/")) {
            fileType = mimeType.substring(mimeType.indexOf("/") + 1);
        } else {
            fileType = mimeType;
        }
        String intputPath;
        // The type is chosen by substring in this order: "image", then "video", and anything else
        // is sent as audio. Empty optional fields go out as the literal text "(null)".
        if (mimeType.contains("image")) {
            intputPath = StringUtils.concat("15985?t=p&u=", RemoteHelper.urlEncode(mediUrl), "&tr=crossfade&h=(null)");
        } else {
            boolean contains = mimeType.contains("video");
            String nullValue = "(null)";
            if (contains) {
                String urlEncode = RemoteHelper.urlEncode(mediUrl);
                String videoName = !TextUtils.isEmpty(title) ? RemoteHelper.urlEncode(title) : nullValue;
                String videoFormat = RemoteHelper.urlEncode(fileType);
                intputPath = TextHelper.newBuilder("15985?t=v&u=", urlEncode, "&k=(null)&h=(null)&videoName=", videoName, "&videoFormat=").append(videoFormat)
                        .toString();
            } else {
                String urlEncode = RemoteHelper.urlEncode(mediUrl);
                String songName = TextUtils.isEmpty(title) ? "(null)" : RemoteHelper.urlEncode(title);
                String artistName = TextUtils.isEmpty(description) ? "(null)" : RemoteHelper.urlEncode(description);
                String songFormat = RemoteHelper.urlEncode(fileType);
                String albumArtUrl = !TextUtils.isEmpty(iconUrl) ? RemoteHelper.urlEncode(iconUrl) : nullValue;
                StringBuilder builder = TextHelper.newBuilder("15985?t=a&u=", urlEncode, "&k=(null)&h=(null)&songname=", songName, "&artistname=");
                TextHelper.appendAll(builder, artistName, "&songformat=", songFormat, "&albumarturl=");
                intputPath = builder.append(albumArtUrl).toString();
            }
        }
        // The query goes under the "input" path, and the completer is reached through the
        // SubscriptionHandler passed as the callback.
        String inputUrl = RokuClient.getInstance().buildPath("input", intputPath);
        new Request2((CommandSink) this, inputUrl, (Object) null, (ResponseCallback) handler).execute();
    }
}
