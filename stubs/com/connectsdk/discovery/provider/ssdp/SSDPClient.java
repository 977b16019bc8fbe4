// Replacement for the Connect SDK class (library not served): the UDP sockets of SSDP (search replies and multicast NOTIFYs).
package com.connectsdk.discovery.provider.ssdp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

public class SSDPClient {
    public static final String MULTICAST_ADDRESS = "239.255.255.250";
    public static final int PORT = 1900;

    private final DatagramSocket searchSocket;
    private final MulticastSocket notifySocket;
    private final InetAddress group;

    public SSDPClient() throws IOException {
        group = InetAddress.getByName(MULTICAST_ADDRESS);
        searchSocket = new DatagramSocket(null);
        searchSocket.setReuseAddress(true);
        searchSocket.bind(new InetSocketAddress(0));
        MulticastSocket ms;
        try {
            // Connect SDK's SSDPClient always binds port 1900, joins the multicast group and fails
            // if it cannot; this stub joins no group when connectsdk.ssdp.host is set or the bind
            // fails, and then multicastReceive throws.
            if (unicastHost() != null) {
                throw new IOException("search set to one host: no multicast group joined");
            }
            ms = new MulticastSocket(null);
            ms.setReuseAddress(true);
            ms.bind(new InetSocketAddress(PORT));
            ms.joinGroup(group);
        } catch (IOException e) {
            ms = null; // 1900 unavailable: replies to M-SEARCH still arrive on searchSocket
        }
        notifySocket = ms;
    }

    /** An M-SEARCH request for one search target. */
    public static String getSSDPSearchMessage(String searchTarget, int mx) {
        return "M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + MULTICAST_ADDRESS + ":" + PORT + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: " + mx + "\r\n"
                + "ST: " + searchTarget + "\r\n"
                + "USER-AGENT: Android UPnP/1.1 ConnectSDK/1.0\r\n\r\n";
    }

    public void send(String message) throws IOException {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        // Setting for runs on one machine: with -Dconnectsdk.ssdp.host=127.0.0.1 (the TV stand-in in
        // stubs/tvstandin) the search goes to that host only, not to the multicast group.
        String host = unicastHost();
        searchSocket.send(new DatagramPacket(data, data.length, host != null ? InetAddress.getByName(host) : group, PORT));
    }

    private static String unicastHost() {
        String host = System.getProperty("connectsdk.ssdp.host");
        return host != null && !host.isEmpty() ? host : null;
    }

    public DatagramPacket responseReceive() throws IOException {
        byte[] buf = new byte[4096];
        DatagramPacket p = new DatagramPacket(buf, buf.length);
        searchSocket.receive(p);
        return p;
    }

    public DatagramPacket multicastReceive() throws IOException {
        if (notifySocket == null) throw new SocketException("no multicast socket");
        byte[] buf = new byte[4096];
        DatagramPacket p = new DatagramPacket(buf, buf.length);
        notifySocket.receive(p);
        return p;
    }

    public boolean isConnected() { return !searchSocket.isClosed(); }

    public void close() {
        searchSocket.close();
        if (notifySocket != null) {
            try { notifySocket.leaveGroup(group); } catch (IOException ignored) { }
            notifySocket.close();
        }
    }
}
