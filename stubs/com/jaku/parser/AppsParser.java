// Replacement for the Jaku Roku ECP client (not served): parses /query/apps.
package com.jaku.parser;

import com.jaku.model.Channel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

public class AppsParser implements JakuParser<List<Channel>> {
    @Override
    public List<Channel> parse(String body) throws Exception {
        NodeList apps = Xml.parse(body).getElementsByTagName("app");
        List<Channel> out = new ArrayList<>();
        for (int i = 0; i < apps.getLength(); i++) {
            Element e = (Element) apps.item(i);
            out.add(new Channel(e.getAttribute("id"), e.getTextContent().trim(), e.getAttribute("type"), e.getAttribute("version")));
        }
        return out;
    }
}
