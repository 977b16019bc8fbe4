// Replacement for the Jaku Roku ECP client (not served): parses /query/device-info.
package com.jaku.parser;

import com.jaku.model.Device;

import org.w3c.dom.Element;

public class DeviceParser implements JakuParser<Device> {
    @Override
    public Device parse(String body) throws Exception {
        Element root = Xml.parse(body).getDocumentElement();
        Device d = new Device();
        d.deviceId = Xml.text(root, "device-id");
        d.friendlyDeviceName = Xml.text(root, "friendly-device-name");
        d.modelName = Xml.text(root, "model-name");
        d.modelNumber = Xml.text(root, "model-number");
        d.softwareVersion = Xml.text(root, "software-version");
        d.isTv = Xml.text(root, "is-tv");
        d.isStick = Xml.text(root, "is-stick");
        return d;
    }
}
