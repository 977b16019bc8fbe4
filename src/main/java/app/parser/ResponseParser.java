/*
 * Turns one ECP reply into the object its kind selects. A null reply, malformed XML or any other
 * exception gives null after printing the stack trace, so callers must expect null for every kind.
 */
package app.parser;

import channels.RokuChannel;
import device.RokuDeviceInfo;
import download.Response;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * Parses a Roku ECP reply. kind 0: /query/apps ({@code <apps><app id="12">Netflix</app>...}) into a
 * list of RokuChannel; 1: /query/device-info into a RokuDeviceInfo; any other kind: the raw bytes
 * (an icon) as a ByteArrayOutputStream.
 */
public final class ResponseParser {
    public final int kind;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    public Object convert(Response response) {
        if (response == null) {
            return null;
        }
        try {
            switch (kind) {
                case 0: {
                    ArrayList<RokuChannel> apps = new ArrayList<>();
                    // Only direct children named app are read: <app id="12"> Netflix </app> gives
                    // id "12" and name "Netflix", and an app without an id gets an empty id.
                    for (Element app : parse(response.body).getRootElement().getChildren("app")) {
                        RokuChannel channel = new RokuChannel();
                        channel.id = app.getAttributeValue("id", "");
                        channel.name = app.getTextTrim();
                        apps.add(channel);
                    }
                    return apps;
                }
                case 1: {
                    Element root = parse(response.body).getRootElement();
                    RokuDeviceInfo info = new RokuDeviceInfo();
                    // getChildTextTrim returns null when the element is missing, so any of these
                    // strings may be null.
                    info.deviceId = root.getChildTextTrim("device-id");
                    info.friendlyName = root.getChildTextTrim("friendly-device-name");
                    info.modelName = root.getChildTextTrim("model-name");
                    info.modelNumber = root.getChildTextTrim("model-number");
                    info.softwareVersion = root.getChildTextTrim("software-version");
                    info.softwareBuild = root.getChildTextTrim("software-build");
                    // Flags are true only for the exact text "true"; a missing element, "false" or
                    // "True" all give false.
                    info.supportsFindRemote = "true".equals(root.getChildTextTrim("supports-find-remote"));
                    info.supportsPrivateListening = "true".equals(root.getChildTextTrim("supports-private-listening"));
                    info.isTv = "true".equals(root.getChildTextTrim("is-tv"));
                    info.isStick = "true".equals(root.getChildTextTrim("is-stick"));
                    return info;
                }
                default: {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The whole body is copied unparsed; no XML handling applies to this kind.
                    stream.write(response.bytes, 0, response.bytes.length);
                    return stream;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Document parse(String xml) throws Exception {
        SAXBuilder builder = new SAXBuilder();
        // Declared entities stay as references rather than being replaced, and getTextTrim skips
        // such references, so their text never reaches the parsed fields.
        builder.setExpandEntities(false);
        return builder.build(new StringReader(xml));
    }
}
