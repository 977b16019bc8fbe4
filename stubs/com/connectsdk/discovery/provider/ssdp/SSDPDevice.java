// Replacement for the Connect SDK class (library not served): the UPnP device description fetched from LOCATION.
package com.connectsdk.discovery.provider.ssdp;

import com.connectsdk.etc.helper.HttpConnection;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class SSDPDevice {
    public String friendlyName, manufacturer, modelName, modelNumber, modelDescription, UDN;
    public String applicationURL;
    public String locationXML;
    public final List<Service> serviceList = new ArrayList<>();

    public SSDPDevice(URL location) throws Exception {
        HttpConnection c = HttpConnection.newInstance(location.toURI());
        c.execute();
        if (c.getResponseCode() != 200) throw new java.io.IOException("HTTP " + c.getResponseCode());
        applicationURL = c.getResponseHeader("Application-URL");
        locationXML = c.getResponseString();
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        try { f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); } catch (Exception ignored) { }
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(locationXML.getBytes(StandardCharsets.UTF_8)));
        Element device = first(doc.getDocumentElement(), "device");
        if (device == null) device = doc.getDocumentElement();
        friendlyName = text(device, "friendlyName");
        manufacturer = text(device, "manufacturer");
        modelName = text(device, "modelName");
        modelNumber = text(device, "modelNumber");
        modelDescription = text(device, "modelDescription");
        UDN = text(device, "UDN");
        NodeList services = doc.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element s = (Element) services.item(i);
            Service service = new Service();
            service.serviceType = text(s, "serviceType");
            service.serviceId = text(s, "serviceId");
            service.controlURL = text(s, "controlURL");
            service.eventSubURL = text(s, "eventSubURL");
            service.SCPDURL = text(s, "SCPDURL");
            service.baseURL = location.getProtocol() + "://" + location.getHost() + ":" + (location.getPort() < 0 ? 80 : location.getPort());
            serviceList.add(service);
        }
    }

    private static Element first(Element parent, String tag) {
        NodeList l = parent.getElementsByTagName(tag);
        return l.getLength() == 0 ? null : (Element) l.item(0);
    }

    private static String text(Element parent, String tag) {
        Element e = first(parent, tag);
        return e == null ? null : e.getTextContent().trim();
    }
}
