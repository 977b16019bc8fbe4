// Replacement for the Connect SDK class (library not served): a parsed SSDP datagram (start line and headers).
package com.connectsdk.discovery.provider.ssdp;

import java.net.DatagramPacket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SSDPPacket {
    public final String type;
    public final Map<String, String> data = new HashMap<>();
    public final String ipAddress;

    public SSDPPacket(DatagramPacket packet) {
        ipAddress = packet.getAddress() == null ? null : packet.getAddress().getHostAddress();
        String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8);
        String[] lines = text.split("\r?\n");
        type = lines.length > 0 ? lines[0].trim() : "";
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) data.put(lines[i].substring(0, colon).trim().toUpperCase(), lines[i].substring(colon + 1).trim());
        }
    }

    public String get(String header) { return data.get(header.toUpperCase()); }
}
