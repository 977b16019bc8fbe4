// TV stand-in for runs and tests (not part of the app; plain Java, no Android): answers SSDP M-SEARCH
// on this machine (multicast 239.255.255.250:1900, also unicast to port 1900) for one TV family and
// serves that family's device description over HTTP on this machine. For "roku" the same HTTP port
// (8060 by default) also answers the basic ECP requests (device-info, apps, keypress, launch), so the
// Roku screen can be driven against it. For "dlna" the control URLs answer the RenderingControl
// (Get/SetVolume, Get/SetMute) and AVTransport (Play, Pause, Stop, GetTransportInfo) SOAP actions
// from the renderer's own state. Every request is logged on stdout.
//   java stubs/tvstandin/TvStandIn.java <roku|webos|samsung|dlna> [--host 127.0.0.1] [--port N] [--name "Living Room"]
package tvstandin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TvStandIn {
    static final String GROUP = "239.255.255.250";
    static final int SSDP_PORT = 1900;

    final String family;
    final String host;
    final int port;
    final String name;
    final String uuid = UUID.nameUUIDFromBytes(("tv-stand-in-" + System.nanoTime()).getBytes(StandardCharsets.UTF_8)).toString();
    /** The stand-ins running in this process: one SSDP socket answers for all of them. */
    static final List<TvStandIn> RUNNING = new CopyOnWriteArrayList<>();
    static MulticastSocket ssdpSocket;
    ServerSocket http;
    /** The renderer's state ("dlna"), changed only by the control actions it receives. */
    public volatile int volume = 20;
    public volatile boolean muted;
    public volatile String transportState = "STOPPED";
    /** The control actions received, in order. */
    public final List<String> actions = new CopyOnWriteArrayList<>();

    TvStandIn(String family, String host, int port, String name) {
        this.family = family;
        this.host = host;
        this.port = port;
        this.name = name;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: TvStandIn <roku|webos|samsung|dlna> [--host IP] [--port N] [--name NAME]");
            System.exit(2);
        }
        String family = args[0].toLowerCase(Locale.ROOT);
        if (searchTarget(family) == null) {
            System.err.println("unknown family: " + family + " (roku, webos, samsung, dlna)");
            System.exit(2);
        }
        String host = "127.0.0.1";
        int port = family.equals("roku") ? 8060 : 49152;
        String name = null;
        for (int i = 1; i + 1 < args.length; i += 2) {
            if (args[i].equals("--host")) host = args[i + 1];
            else if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--name")) name = args[i + 1];
        }
        TvStandIn tv = start(family, host, port, name != null ? name : defaultName(family));
        System.out.println("TV stand-in '" + tv.name + "' (" + family + ") at " + tv.location()
                + ", search target " + searchTarget(family));
        Thread.currentThread().join();
    }

    /** Starts a stand-in of this family (as main does) and returns it. */
    public static TvStandIn start(String family, String host, int port, String name) throws IOException {
        TvStandIn tv = new TvStandIn(family, host, port, name);
        tv.startHttp();
        tv.startSsdp();
        return tv;
    }

    /** Stops answering: the HTTP port closes and SSDP searches are no longer answered for it. */
    public void close() throws IOException {
        RUNNING.remove(this);
        http.close();
    }

    static String searchTarget(String family) {
        switch (family) {
            case "roku": return "roku:ecp";
            case "webos": return "urn:lge-com:service:webos-second-screen:1";
            case "samsung": return "urn:samsung.com:device:RemoteControlReceiver:1";
            case "dlna": return "urn:schemas-upnp-org:device:MediaRenderer:1";
            default: return null;
        }
    }

    static String defaultName(String family) {
        switch (family) {
            case "roku": return "Roku Stand-in";
            case "webos": return "LG webOS TV Stand-in";
            case "samsung": return "Samsung TV Stand-in";
            default: return "DLNA Renderer Stand-in";
        }
    }

    String location() {
        return "http://" + host + ":" + port + (family.equals("roku") ? "/" : "/description.xml");
    }

    // ---- SSDP ----

    void startSsdp() throws IOException {
        RUNNING.add(this);
        synchronized (TvStandIn.class) {
            if (ssdpSocket != null) return;
            ssdpSocket = new MulticastSocket(null);
        }
        MulticastSocket socket = ssdpSocket;
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(SSDP_PORT));
        InetAddress group = InetAddress.getByName(GROUP);
        boolean joined = false;
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            try {
                // On the loopback address the group is joined on loopback only: nothing leaves this machine.
                boolean loopbackOnly = InetAddress.getByName(host).isLoopbackAddress();
                if (nif.isUp() && (nif.isLoopback() || (!loopbackOnly && nif.supportsMulticast()))) {
                    socket.joinGroup(new InetSocketAddress(group, SSDP_PORT), nif);
                    joined = true;
                }
            } catch (IOException ignored) {
                // this interface takes no multicast membership
            }
        }
        if (!joined) {
            socket.joinGroup(group);
        }
        Thread t = new Thread(() -> {
            byte[] buf = new byte[4096];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    String msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                    if (!msg.startsWith("M-SEARCH")) continue;
                    String st = header(msg, "ST");
                    for (TvStandIn tv : RUNNING) {
                    String mine = searchTarget(tv.family);
                    // Replies go out at once, without the random delay up to MX that a UPnP device
                    // spreads its answers over. Only the family's own target or ssdp:all match, so
                    // upnp:rootdevice and uuid: searches, which real devices answer, get no reply.
                    if (st == null || !(st.equalsIgnoreCase(mine) || st.equalsIgnoreCase("ssdp:all"))) continue;
                    String reply = "HTTP/1.1 200 OK\r\n"
                            + "CACHE-CONTROL: max-age=1800\r\n"
                            + "EXT:\r\n"
                            + "LOCATION: " + tv.location() + "\r\n"
                            + "SERVER: Linux/1.0 UPnP/1.0 TvStandIn/1.0\r\n"
                            + "ST: " + mine + "\r\n"
                            + "USN: uuid:" + tv.uuid + "::" + mine + "\r\n\r\n";
                    byte[] data = reply.getBytes(StandardCharsets.UTF_8);
                    try (java.net.DatagramSocket out = new java.net.DatagramSocket()) {
                        out.send(new DatagramPacket(data, data.length, p.getSocketAddress()));
                    }
                    System.out.println("SSDP: " + tv.family + " answered M-SEARCH from " + p.getSocketAddress());
                    }
                } catch (IOException e) {
                    System.out.println("SSDP: " + e.getMessage());
                }
            }
        }, "ssdp");
        t.setDaemon(true);
        t.start();
    }

    static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    // ---- HTTP ----

    void startHttp() throws IOException {
        ServerSocket server = http = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(port));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread h = new Thread(() -> serve(s), "http-client");
                    h.setDaemon(true);
                    h.start();
                } catch (IOException e) {
                    if (!server.isClosed()) System.out.println("HTTP: " + e.getMessage());
                }
            }
        }, "http");
        t.setDaemon(true);
        t.start();
    }

    void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            String head = readHead(in);
            if (head == null) return;
            String[] first = head.split("\r\n", 2)[0].split(" ");
            if (first.length < 2) return;
            String method = first[0];
            String path = first[1];
            String lengthHeader = header(head, "Content-Length");
            int length = lengthHeader == null ? 0 : Integer.parseInt(lengthHeader.trim());
            byte[] body = in.readNBytes(length);
            System.out.println("HTTP: " + method + " " + path + (body.length > 0 ? " " + new String(body, StandardCharsets.UTF_8) : ""));
            String[] answer = answer(method, path, head, new String(body, StandardCharsets.UTF_8));
            byte[] out = answer[2].getBytes(StandardCharsets.UTF_8);
            OutputStream os = socket.getOutputStream();
            os.write(("HTTP/1.1 " + answer[0] + "\r\nContent-Type: " + answer[1]
                    + "\r\nContent-Length: " + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            os.write(out);
            os.flush();
        } catch (IOException | RuntimeException e) {
            System.out.println("HTTP: " + e.getMessage());
        }
    }

    static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            buf.write(c);
            byte[] b = buf.toByteArray();
            int n = b.length;
            if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
                return new String(b, StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** Status line, content type and body for one request. */
    String[] answer(String method, String path, String head, String body) {
        String xml = "text/xml; charset=utf-8";
        if ((path.equals("/") && family.equals("roku")) || path.equals("/description.xml")) {
            return new String[]{"200 OK", xml, description()};
        }
        if (family.equals("roku")) {
            if (path.equals("/query/device-info")) {
                return new String[]{"200 OK", xml, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                        + "<udn>" + uuid + "</udn>\n<device-id>STANDIN0001</device-id>\n<vendor-name>Roku</vendor-name>\n"
                        + "<model-name>Roku Stand-in</model-name>\n<model-number>0000X</model-number>\n"
                        + "<friendly-device-name>" + escape(name) + "</friendly-device-name>\n"
                        + "<software-version>1.0.0</software-version>\n<software-build>0001</software-build>\n"
                        + "<supports-find-remote>false</supports-find-remote>\n"
                        + "<supports-private-listening>false</supports-private-listening>\n"
                        + "<is-tv>true</is-tv>\n<is-stick>false</is-stick>\n</device-info>\n"};
            }
            if (path.equals("/query/apps")) {
                return new String[]{"200 OK", xml, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n"
                        + "<app id=\"1\" type=\"appl\" version=\"1.0.0\">Stand-in App One</app>\n"
                        + "<app id=\"2\" type=\"appl\" version=\"1.0.0\">Stand-in App Two</app>\n</apps>\n"};
            }
            if (path.equals("/query/media-player")) {
                return new String[]{"200 OK", xml, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                        + "<player error=\"false\" state=\"close\"/>\n"};
            }
            // Every other Roku POST, such as keypress or launch, gets an empty 200 with the key or
            // app id neither checked nor recorded.
            if (method.equals("POST")) {
                return new String[]{"200 OK", "text/plain", ""};
            }
        } else if (method.equals("POST") && path.startsWith("/upnp/control/")) {
            String soapAction = String.valueOf(header(head, "SOAPAction")).replace("\"", "");
            String reply = control(path, soapAction.replaceAll("#.*", ""), soapAction.replaceAll(".*#", ""), body);
            return new String[]{reply == null ? "500 Internal Server Error" : "200 OK", xml, "<?xml version=\"1.0\"?>\n<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                    + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + (reply != null ? reply
                    : "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\">"
                    + "<errorCode>401</errorCode><errorDescription>Invalid Action</errorDescription></UPnPError></detail></s:Fault>") + "</s:Body></s:Envelope>\n"};
        }
        // The SCPD and event URLs listed in the description end here with 404, and so does a
        // SUBSCRIBE. A UPnP device serves its service descriptions and accepts event subscriptions
        // on those URLs.
        return new String[]{"404 Not Found", "text/plain", ""};
    }

    /** The reply element of one renderer control action, from and to its state; null for an action it doesn't offer. */
    String control(String path, String service, String action, String body) {
        String wanted = action.matches("(Get|Set)(Volume|Mute)") ? "RenderingControl"
                : action.matches("Play|Pause|Stop|GetTransportInfo") ? "AVTransport" : null;
        if (!family.equals("dlna") || wanted == null || !path.endsWith("/" + wanted)) return null;
        String out = "";
        switch (action) {
            case "GetVolume": out = "<CurrentVolume>" + volume + "</CurrentVolume>"; break;
            case "SetVolume": volume = Math.max(0, Math.min(100, Integer.parseInt(argument(body, "DesiredVolume")))); break;
            case "GetMute": out = "<CurrentMute>" + (muted ? 1 : 0) + "</CurrentMute>"; break;
            case "SetMute": muted = argument(body, "DesiredMute").matches("1|true"); break;
            case "Play": transportState = "PLAYING"; break;
            case "Pause": transportState = "PAUSED_PLAYBACK"; break;
            case "Stop": transportState = "STOPPED"; break;
            default: out = "<CurrentTransportState>" + transportState + "</CurrentTransportState>"
                    + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
        }
        actions.add(action);
        System.out.println("DLNA: " + action + " -> volume " + volume + ", mute " + muted + ", " + transportState);
        return "<u:" + action + "Response xmlns:u=\"" + service + "\">" + out + "</u:" + action + "Response>";
    }

    static String argument(String body, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + ">\\s*([^<]*?)\\s*</" + name + ">").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    String description() {
        String manufacturer;
        String model;
        String deviceType;
        String services = "";
        switch (family) {
            case "roku":
                manufacturer = "Roku";
                model = "Roku Stand-in";
                deviceType = "urn:roku-com:device:player:1-0";
                services = service("urn:roku-com:service:ecp:1", "urn:roku-com:serviceId:ecp1-0", "ecp");
                break;
            case "webos":
                manufacturer = "LG Electronics";
                model = "webOS TV Stand-in";
                deviceType = "urn:schemas-upnp-org:device:Basic:1";
                services = service("urn:lge-com:service:webos-second-screen:1", "urn:lge-com:serviceId:webos-second-screen-3000-3001", "webos");
                break;
            case "samsung":
                manufacturer = "Samsung Electronics";
                model = "Samsung TV Stand-in";
                deviceType = "urn:samsung.com:device:RemoteControlReceiver:1";
                services = service("urn:samsung.com:service:MultiScreenService:1", "urn:samsung.com:serviceId:MultiScreenService", "mss");
                break;
            default:
                manufacturer = "Stand-in";
                model = "Media Renderer Stand-in";
                deviceType = "urn:schemas-upnp-org:device:MediaRenderer:1";
                services = service("urn:schemas-upnp-org:service:AVTransport:1", "urn:upnp-org:serviceId:AVTransport", "AVTransport")
                        + service("urn:schemas-upnp-org:service:RenderingControl:1", "urn:upnp-org:serviceId:RenderingControl", "RenderingControl")
                        + service("urn:schemas-upnp-org:service:ConnectionManager:1", "urn:upnp-org:serviceId:ConnectionManager", "ConnectionManager");
                break;
        }
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n<device>\n"
                + "<deviceType>" + deviceType + "</deviceType>\n"
                + "<friendlyName>" + escape(name) + "</friendlyName>\n"
                + "<manufacturer>" + manufacturer + "</manufacturer>\n"
                + "<modelName>" + model + "</modelName>\n"
                + "<modelNumber>0000</modelNumber>\n"
                + "<modelDescription>TV stand-in for test runs</modelDescription>\n"
                + "<UDN>uuid:" + uuid + "</UDN>\n"
                + "<serviceList>\n" + services + "</serviceList>\n</device>\n</root>\n";
    }

    static String service(String type, String id, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>" + id + "</serviceId>"
                + "<SCPDURL>/upnp/" + name + ".xml</SCPDURL><controlURL>/upnp/control/" + name + "</controlURL>"
                + "<eventSubURL>/upnp/event/" + name + "</eventSubURL></service>\n";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
