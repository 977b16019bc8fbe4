/*
 * Drives a Roku device over its HTTP control port 8060 from one shared instance: connect fetches
 * device info and stores the IP and Device, and every later command builds its URL from that
 * stored IP. Each gated public command first checks isConnected, which only tests whether a Device
 * is stored. It then hands a private do* method to an executor from ThreadPoolHelper, so requests
 * run off the caller's thread and results arrive through RequestCallBack on that worker thread.
 * App queries rebuild the shared mAppInfos list, and media-player queries parse the device's XML
 * reply into a RokuMediaPlayStatus. disConnected drops the Device and both lists, so the gated
 * commands return early until the next connect.
 */
package com.connectsdk.service.roku;

import androidx.annotation.NonNull;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Base64;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.etc.helper.ThreadPoolHelper;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.jaku.core.JakuRequest;
import com.jaku.core.KeypressKeyValues;
import com.jaku.core.TextRequest;
import com.jaku.model.Channel;
import com.jaku.model.Device;
import com.jaku.parser.AppsParser;
import com.jaku.parser.DeviceParser;
import com.jaku.request.DeviceInfoRequest;
import com.jaku.request.KeyDownRequest;
import com.jaku.request.KeyPressRequest;
import com.jaku.request.KeyUpRequest;
import com.jaku.request.LaunchAppRequest;
import com.jaku.request.QueryAppsRequest;


public class RokuAction {

    private static final String TAG = "RokuAction";
    /**
     * Created lazily; getInstance is synchronized so concurrent first calls still share one
     * object.
     */
    private static RokuAction instance;
    /**
     * Refilled by doQueryApps and handed out by reference through getAppInfos and the success
     * callback, so callers see later refills and clears.
     */
    private final List<AppInfo> mAppInfos = new ArrayList<>();
    /**
     * Cleared by disConnected; getInstalledChannelIds returns this same list object.
     */
    private final List<String> mInstalledChannelIds = new ArrayList<>();
    /**
     * Starts empty and is set only by a doConnect that succeeds with a callback; disConnected
     * leaves it unchanged, so requestURL still uses the last IP afterwards.
     */
    private String mRokuIp = "";
    /**
     * Non-null means connected; isConnected and isTv read it.
     */
    private Device mDevice;

    public static synchronized RokuAction getInstance() {
        if (instance == null) instance = new RokuAction();
        return instance;
    }

    private String getRokuIconLink(String ip, String icon) {
        return getRokuLink(ip) + "/query/icon/" + icon;
    }

    private String getRokuLink(String ip) {
        return "http://" + ip + ":8060";
    }

    /**
     * Blocks on the device-info request, so it must run on a worker thread, as connect arranges.
     * The IP and Device are stored only after the reply parses and only when a callback is given;
     * with a null callback nothing is stored and isConnected is unchanged. Any exception,
     * including a parse failure, goes to onFailed with its message, which may be null.
     */
    private void doConnect(final String ip, RequestCallBack requestCallBack) {
        try {
            DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(getRokuLink(ip));
            Device device = (Device) new JakuRequest(deviceInfoRequest, new DeviceParser()).send().getResponseData();
            if (requestCallBack != null) {
                mRokuIp = ip;
                mDevice = device;
                requestCallBack.onSucceed(device);
            }
        } catch (Exception e) {
            if (requestCallBack != null) requestCallBack.onFailed(e.getMessage());
        }
    }

    /**
     * Sends the launch for the channel id to the stored device with a null parser; the response is
     * not used and failures are swallowed.
     */
    private void doLaunchAppId(String appId) {
        try {
            String rokuLink = getRokuLink(mRokuIp);
            LaunchAppRequest launchRequest = new LaunchAppRequest(rokuLink, appId);
            new JakuRequest(launchRequest, null).send();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    private void doPower() {
        try {
            // The key name is Base64-decoded from a constant at run time and then sent as a single
            // key press; errors are ignored.
            KeyPressRequest keyPressRequest = new KeyPressRequest(getRokuLink(mRokuIp), new String(Base64.decode("UG93ZXI=", 0)));
            new JakuRequest(keyPressRequest, null).send();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Clears mAppInfos before filling it, so a failure partway through the loop leaves a partial
     * list while onFailed is called. Each Channel's id becomes both the AppInfo id and its icon
     * path, and its title becomes the name. onSucceed receives mAppInfos itself, not a copy.
     */
    private void doQueryApps(RequestCallBack requestCallBack) {
        try {
            QueryAppsRequest appsRequest = new QueryAppsRequest(getRokuLink(mRokuIp));
            List<Channel> data = (List<Channel>) new JakuRequest(appsRequest, new AppsParser()).send().getResponseData();
            mAppInfos.clear();
            for (Channel mAppInfo : data) {
                AppInfo appInfo = new AppInfo();
                appInfo.setId(mAppInfo.getId());
                appInfo.setName(mAppInfo.getTitle());
                appInfo.setIconUrl(getRokuIconLink(mRokuIp, mAppInfo.getId()));
                mAppInfos.add(appInfo);
            }
            requestCallBack.onSucceed(mAppInfos);
        } catch (Exception e) {
            e.getMessage();
            requestCallBack.onFailed(e.getMessage());
        }
    }

    /**
     * Treats 200 and 201 as success and parses the body. Any other status is turned into a message
     * through ServiceCommandError.getError. Exceptions from URI parsing or the connection are
     * reported as "queryMediaPlayInfo: " plus the exception message.
     */
    private void doQueryMediaPlayInfo(String url, RequestCallBack requestCallBack) {

        try {
            HttpConnection connection = HttpConnection.newInstance(new URI(url));
            connection.setMethod(HttpConnection.Method.GET);
            connection.execute();
            int statusCode = connection.getResponseCode();
            if (statusCode == 200 || statusCode == 201) {
                requestCallBack.onSucceed(parserMediaPlayerStatus(connection.getResponseString()));
            } else {
                requestCallBack.onFailed(ServiceCommandError.getError(statusCode).getMessage());
            }
        } catch (Exception e) {
            e.getMessage();
            requestCallBack.onFailed("queryMediaPlayInfo: " + e.getMessage());
        }
    }

    /**
     * Only IOException is caught, so other exceptions propagate to the executor thread.
     */
    private void doSendKeyDown(KeypressKeyValues information) {
        try {
            String rokuLink = getRokuLink(mRokuIp);
            String key = information.getValue();
            KeyDownRequest keyDownRequest = new KeyDownRequest(rokuLink, key);
            new JakuRequest(keyDownRequest, null).send();
        } catch (IOException e) {
            e.getMessage();
        }
    }

    /**
     * Sends one press for the key's value; every exception is dropped silently.
     */
    private void doSendKeyPress(KeypressKeyValues information) {
        try {
            KeyPressRequest keyPressRequest = new KeyPressRequest(getRokuLink(mRokuIp), information.getValue());
            new JakuRequest(keyPressRequest, null).send();
        } catch (Exception e) {

        }
    }

    /**
     * Sends the release that pairs with doSendKeyDown; as there, only IOException is caught.
     */
    private void doSendKeyUp(KeypressKeyValues information) {
        try {
            String rokuLink = getRokuLink(mRokuIp);
            String key = information.getValue();
            KeyUpRequest keyUpRequest = new KeyUpRequest(rokuLink, key);
            new JakuRequest(keyUpRequest, null).send();
        } catch (IOException e) {
            e.getMessage();
        }
    }

    /**
     * Passes the whole string to TextRequest.sendText against the stored IP; its IOException and
     * InterruptedException are swallowed.
     */
    private void doSendText(String text) {
        try {
            TextRequest.sendText(getRokuLink(mRokuIp), text);
        } catch (IOException | InterruptedException e) {
            e.getMessage();
        }
    }

    /**
     * POSTs with no body to /search/browser on the device and ignores both the response and any
     * failure.
     */
    private void doStartSearchChannel() {
        try {
            String startSearchChannelUrl = getRokuLink(mRokuIp) + "/search/browser";
            HttpConnection connection;
            connection = HttpConnection.newInstance(new URI(startSearchChannelUrl));
            connection.setMethod(HttpConnection.Method.POST);
            connection.execute();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Always returns a status object. Fields that are not found keep their empty-string defaults,
     * and if parsing throws, whatever was set before the failure is kept and the stack trace is
     * printed.
     */
    private RokuMediaPlayStatus parserMediaPlayerStatus(String data) {
        RokuMediaPlayStatus rokuMediaPlayStatus = new RokuMediaPlayStatus();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Disallowing DOCTYPE and turning off entity expansion stop the parser from resolving
            // entities declared in the device's reply; a parser that lacks the feature just skips
            // this setting.
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // feature not supported by this parser
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource(new StringReader(data));
            org.w3c.dom.Document doc = db.parse(is);
            // Only the first element of each tag is read. For example, <player error="false"
            // state="play"> with no decoder_state attribute yields decoderState "".
            NodeList plugins = doc.getElementsByTagName("player");
            org.w3c.dom.Node plugin;
            if (plugins != null) {
                plugin = plugins.getLength() > 0 ? plugins.item(0) : null;
                if (plugin != null) {
                    org.w3c.dom.Node playerError = plugin.getAttributes().getNamedItem("error");
                    String errorValue = playerError != null ? playerError.getNodeValue() : null;
                    errorValue = errorValue == null ? "" : errorValue;
                    rokuMediaPlayStatus.setError(errorValue);
                    org.w3c.dom.Node playerState = plugin.getAttributes().getNamedItem("state");
                    String stateValue = playerState != null ? playerState.getNodeValue() : null;
                    stateValue = (stateValue == null ? "" : stateValue);
                    rokuMediaPlayStatus.setState(stateValue);
                    org.w3c.dom.Node playerDecoderState = plugin.getAttributes().getNamedItem("decoder_state");
                    String decoderStateValue = playerDecoderState != null ? playerDecoderState.getNodeValue() : null;
                    decoderStateValue = (decoderStateValue == null ? "" : decoderStateValue);
                    rokuMediaPlayStatus.setDecoderState(decoderStateValue);
                }
            }
            // The first plugin element supplies bandwidth, id and name; the variable plugin is
            // reused for each tag's first node.
            NodeList pluginIds = doc.getElementsByTagName("plugin");
            if (pluginIds != null) {
                plugin = pluginIds.getLength() > 0 ? pluginIds.item(0) : null;
                if (plugin != null) {
                    org.w3c.dom.Node playerBandWidth = plugin.getAttributes().getNamedItem("bandwidth");
                    String bandWidthValue = playerBandWidth != null ? playerBandWidth.getNodeValue() : null;
                    bandWidthValue = (bandWidthValue == null ? "" : bandWidthValue);
                    rokuMediaPlayStatus.setBandWidth(bandWidthValue);
                    org.w3c.dom.Node playerId = plugin.getAttributes().getNamedItem("id");
                    String idValue = playerId != null ? playerId.getNodeValue() : null;
                    idValue = (idValue == null ? "" : idValue);
                    rokuMediaPlayStatus.setPluginId(idValue);
                    org.w3c.dom.Node playerName = plugin.getAttributes().getNamedItem("name");
                    String nameValue = playerName != null ? playerName.getNodeValue() : null;
                    nameValue = (nameValue == null ? "" : nameValue);
                    rokuMediaPlayStatus.setPluginName(nameValue);

                }
            }
            NodeList formats = doc.getElementsByTagName("format");
            if (formats != null) {
                plugin = formats.getLength() > 0 ? formats.item(0) : null;
                if (plugin != null) {
                    org.w3c.dom.Node playerAudio = plugin.getAttributes().getNamedItem("audio");
                    String audioValue = playerAudio != null ? playerAudio.getNodeValue() : null;
                    audioValue = (audioValue == null ? "" : audioValue);
                    rokuMediaPlayStatus.setAudio(audioValue);
                    org.w3c.dom.Node playerCaptions = plugin.getAttributes().getNamedItem("captions");
                    String captionsValue = playerCaptions != null ? playerCaptions.getNodeValue() : null;
                    captionsValue = (captionsValue == null ? "" : captionsValue);
                    rokuMediaPlayStatus.setCaptions(captionsValue);
                    org.w3c.dom.Node playerContainer = plugin.getAttributes().getNamedItem("container");
                    String containerValue = playerContainer != null ? playerContainer.getNodeValue() : null;
                    containerValue = (containerValue == null ? "" : containerValue);
                    rokuMediaPlayStatus.setContainer(containerValue);
                    org.w3c.dom.Node playerDrm = plugin.getAttributes().getNamedItem("drm");
                    String drmValue = playerDrm != null ? playerDrm.getNodeValue() : null;
                    drmValue = (drmValue == null ? "" : drmValue);
                    rokuMediaPlayStatus.setDrm(drmValue);
                    org.w3c.dom.Node playerVideo = plugin.getAttributes().getNamedItem("video");
                    String videoValue = playerVideo != null ? playerVideo.getNodeValue() : null;
                    videoValue = (videoValue == null ? "" : videoValue);
                    rokuMediaPlayStatus.setVideo(videoValue);
                }
            }
            // Position and duration are text with a unit suffix; for example, "1234 ms" becomes
            // "1234", while text without " ms" is kept as it is.
            NodeList positions = doc.getElementsByTagName("position");
            if (positions != null) {
                plugin = positions.getLength() > 0 ? positions.item(0) : null;
                if (plugin != null) {
                    String textValue = plugin.getTextContent();
                    textValue = (textValue == null ? "" : textValue);
                    textValue = textValue.replace(" ms", "");
                    rokuMediaPlayStatus.setPosition(textValue);
                }
            }
            NodeList durations = doc.getElementsByTagName("duration");
            if (durations != null) {
                plugin = durations.getLength() > 0 ? durations.item(0) : null;
                if (plugin != null) {
                    String textValue = plugin.getTextContent();
                    textValue = (textValue == null ? "" : textValue);
                    textValue = textValue.replace(" ms", "");
                    rokuMediaPlayStatus.setDuration(textValue);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rokuMediaPlayStatus;
    }

    /**
     * Returns at once; the outcome, a Device on success, arrives on the callback from the worker
     * thread.
     */
    public void connect(String ip, RequestCallBack requestCallBack) {
        ThreadPoolHelper.generateExecutor().execute(() -> doConnect(ip, requestCallBack));
    }

    /**
     * Leaves mRokuIp in place; isConnected turns false because mDevice becomes null.
     */
    public void disConnected() {
        mAppInfos.clear();
        mInstalledChannelIds.clear();
        mDevice = null;
    }

    public List<AppInfo> getAppInfos() {
        return mAppInfos;
    }

    public Device getDevice() {
        return mDevice;
    }

    public List<String> getInstalledChannelIds() {
        return mInstalledChannelIds;
    }

    public boolean isConnected() {
        return null != mDevice;
    }

    /**
     * Compares the device's isTv text with "true" exactly, so "True" or null gives false, as does
     * not being connected.
     */
    public boolean isTv() {
        if (isConnected()) {
            Device device = getDevice();
            return "true".equals(device.getIsTv());
        }
        return false;
    }

    public void launchAppId(String appId) {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(() -> doLaunchAppId(appId));
    }

    public void power() {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(this::doPower);
    }

    /**
     * Unlike queryMediaPlayInfo, returns without calling the callback when not connected or when
     * the callback is null.
     */
    public void queryApps(RequestCallBack requestCallBack) {
        if (!isConnected()) return;
        if (requestCallBack == null) return;
        ThreadPoolHelper.generateExecutor().execute(() -> doQueryApps(requestCallBack));
    }

    public void queryMediaPlayInfo(RequestCallBack requestCallBack) {
        if (null == requestCallBack) return;
        if (!isConnected()) {
            requestCallBack.onFailed("not connected!");
            return;
        }

        String url = getInstance()
                .requestURL(null, "query/media-player");
        ThreadPoolHelper.generateExecutor().execute(() -> doQueryMediaPlayInfo(url, requestCallBack));
    }

    public String requestURL(String literal, String appName) {
        StringBuilder builder = new StringBuilder(getRokuLink(mRokuIp));
        if (null != literal) {
            builder.append("/");
            builder.append(literal);
        }
        if (null != appName) {
            builder.append("/");
            builder.append(appName);
        }
        return builder.toString();
    }

    /**
     * Key commands are dropped without notice when not connected, and they report no result even
     * when sent.
     */
    public void sendKeyDown(@NonNull KeypressKeyValues information) {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(() -> doSendKeyDown(information));
    }

    public void sendKeyPress(KeypressKeyValues information) {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(() -> doSendKeyPress(information));
    }

    public void sendKeyUp(@NonNull KeypressKeyValues information) {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(() -> doSendKeyUp(information));
    }

    public void sendText(@NonNull String literal) {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(() -> doSendText(literal));
    }

    public void startSearchChannel() {
        if (!isConnected()) return;
        ThreadPoolHelper.generateExecutor().execute(this::doStartSearchChannel);
    }

    /**
     * onSucceed's Object is a Device from connect, the shared List<AppInfo> from queryApps, or a
     * RokuMediaPlayStatus from queryMediaPlayInfo; both methods are called on the worker thread.
     */
    public interface RequestCallBack {
        void onSucceed(Object result);

        void onFailed(String errorMsg);
    }
}
