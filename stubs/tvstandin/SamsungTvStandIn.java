// TV stand-in for runs and tests (not part of the app; plain Java, JDK only): a Samsung (Tizen) TV's
// remote-control channel. SSDP and the device description come from TvStandIn's "samsung" mode; this
// adds the TV's secure WebSocket wss://host:8002/api/v2/channels/samsung.remote.control?name=<base64>
// [&token=..] (TLS with a self-signed certificate that keytool makes at start) and a Wake-on-LAN
// listener (UDP, default port 9). A connection without a token this TV gave out is an "allow this
// device?" prompt on the TV, which the stand-in answers (allow by default) and prints; an allowed
// connection gets "ms.channel.connect" with a token to reuse. Each "ms.remote.control" key and text,
// and each magic packet's MAC, is recorded and printed.
//   java -cp target/classes tvstandin.SamsungTvStandIn [--host 127.0.0.1] [--port 8002] [--wol-port 9] [--name NAME] [--deny]
package tvstandin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLServerSocket;

/**
 * Plays a Samsung TV for a client under test. start brings up the description and SSDP through a
 * TvStandIn in "samsung" mode. It then starts two daemon threads: one accepts TLS WebSocket
 * clients and one reads Wake-on-LAN datagrams. Each accepted socket runs serve on its own thread,
 * which does the handshake, settles the pairing prompt from allow and the tokens set, and then
 * passes text frames to command. The public lists collect what arrived so a test can read them
 * while the threads run, and close stops all three listeners.
 */
public final class SamsungTvStandIn {
    public final String host;
    public final int port;
    public final String name;
    /** Whether the TV's user allows a new device (the answer to the on-screen prompt). */
    public volatile boolean allow = true;
    /** Key codes received ("KEY_VOLUP", ...), texts typed, MACs of the Wake-on-LAN packets heard. */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    public final List<String> texts = new CopyOnWriteArrayList<>();
    public final List<String> wakes = new CopyOnWriteArrayList<>();
    /** The name of each device the TV asked its user about. */
    public final List<String> prompts = new CopyOnWriteArrayList<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final TvStandIn discovery;
    private ServerSocket server;
    private DatagramSocket wol;
    public int wolPort;

    public SamsungTvStandIn(String host, int port, int descriptionPort, String name) {
        this.host = host;
        this.port = port;
        this.name = name;
        this.discovery = new TvStandIn("samsung", host, descriptionPort, name);
    }

    public static void main(String[] args) throws Exception {
        String host = "127.0.0.1";
        String name = TvStandIn.defaultName("samsung");
        int port = 8002;
        int wolPort = 9;
        boolean deny = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--host": host = args[++i]; break;
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--wol-port": wolPort = Integer.parseInt(args[++i]); break;
                case "--name": name = args[++i]; break;
                case "--deny": deny = true; break;
                default:
                    System.err.println("usage: SamsungTvStandIn [--host IP] [--port N] [--wol-port N] [--name NAME] [--deny]");
                    System.exit(2);
            }
        }
        SamsungTvStandIn tv = new SamsungTvStandIn(host, port, 49152, name);
        tv.allow = !deny;
        tv.start(wolPort);
        System.out.println("Samsung TV stand-in '" + name + "': wss://" + host + ":" + port
                + "/api/v2/channels/samsung.remote.control, Wake-on-LAN on UDP " + tv.wolPort + ", description " + tv.discovery.location());
        Thread.currentThread().join();
    }

    /** Starts SSDP with the description, the remote-control channel and the Wake-on-LAN listener (port 0: any). */
    public void start(int wolPort) throws Exception {
        discovery.startHttp();
        discovery.startSsdp();
        SSLServerSocket wss = (SSLServerSocket) WebSocketServer.selfSignedTls("Samsung TV Stand-in").getServerSocketFactory().createServerSocket();
        wss.setReuseAddress(true);
        wss.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        server = wss;
        daemon("samsung-wss", () -> {
            while (!wss.isClosed()) {
                try {
                    Socket s = wss.accept();
                    daemon("samsung-client", () -> serve(s));
                } catch (IOException e) {
                    System.out.println("WSS: " + e.getMessage());
                }
            }
        });
        wol = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(host), wolPort));
        this.wolPort = wol.getLocalPort();
        daemon("samsung-wol", () -> {
            byte[] buf = new byte[256];
            while (!wol.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    wol.receive(p);
                    String mac = magicPacketMac(p.getData(), p.getLength());
                    if (mac != null) {
                        // Every magic packet is recorded whatever MAC it names, unlike a real
                        // network adapter, which wakes only for its own address.
                        wakes.add(mac);
                        System.out.println("WOL: magic packet for " + mac);
                    }
                } catch (IOException e) {
                    System.out.println("WOL: " + e.getMessage());
                }
            }
        });
    }

    public void close() {
        try {
            discovery.close();
            if (server != null) server.close();
        } catch (IOException ignored) {
            // already closed
        }
        if (wol != null) wol.close();
    }

    /** The MAC of a Wake-on-LAN magic packet (6 x 0xFF, then the MAC 16 times), or null. */
    static String magicPacketMac(byte[] data, int length) {
        // The six 0xFF bytes must start at byte 0 and the packet must be at least 102 bytes long.
        // Wake-on-LAN lets the pattern sit anywhere in the payload, so a packet with anything
        // before the pattern gives null here where a real adapter would still wake.
        if (length < 102) return null;
        for (int i = 0; i < 6; i++) if (data[i] != (byte) 0xFF) return null;
        for (int i = 12; i < 102; i++) if (data[i] != data[6 + (i - 6) % 6]) return null;
        StringBuilder mac = new StringBuilder();
        for (int i = 6; i < 12; i++) mac.append(i > 6 ? ":" : "").append(String.format("%02x", data[i] & 0xFF));
        return mac.toString();
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String head = TvStandIn.readHead(in);
            if (head == null) return;
            String path = head.split("\r\n", 2)[0].split(" ")[1];
            String key = TvStandIn.header(head, "Sec-WebSocket-Key");
            if (!path.startsWith("/api/v2/channels/samsung.remote.control") || key == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            WebSocketServer.handshake(out, key);
            String device = new String(Base64.getDecoder().decode(query(path, "name", "")), StandardCharsets.UTF_8);
            String token = query(path, "token", null);
            if (token == null || !tokens.contains(token)) {
                prompts.add(device);
                System.out.println("WSS: the TV asks whether to allow '" + device + "': " + (allow ? "allowed" : "denied"));
                if (!allow) {
                    WebSocketServer.sendText(out, "{\"event\":\"ms.channel.unauthorized\"}");
                    WebSocketServer.sendFrame(out, 0x8, new byte[]{0x03, (byte) 0xE8});
                    return;
                }
                token = String.valueOf(10000000 + random.nextInt(90000000));
                tokens.add(token);
            } else {
                System.out.println("WSS: '" + device + "' connected with its token");
            }
            WebSocketServer.sendText(out, "{\"event\":\"ms.channel.connect\",\"data\":{\"id\":\"" + UUID.randomUUID()
                    + "\",\"token\":\"" + token + "\",\"clients\":[]}}");
            while (true) {
                int[] opcode = new int[1];
                byte[] payload = WebSocketServer.readMessage(in, out, opcode);
                if (payload == null || opcode[0] == 0x8) {
                    System.out.println("WSS: '" + device + "' disconnected");
                    return;
                }
                if (opcode[0] == 0x1) {
                    command(new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            System.out.println("WSS: " + e.getMessage());
        }
    }

    /** One "ms.remote.control" message: a key click or an input string. */
    private void command(String json) {
        String type = field(json, "TypeOfRemote");
        if ("SendRemoteKey".equals(type)) {
            String key = field(json, "DataOfCmd");
            keys.add(key);
            System.out.println("KEY: " + key + " (" + field(json, "Cmd") + ")");
        } else if ("SendInputString".equals(type)) {
            String text = new String(Base64.getDecoder().decode(field(json, "Cmd")), StandardCharsets.UTF_8);
            texts.add(text);
            System.out.println("TEXT: " + text);
        } else {
            System.out.println("WSS: " + json);
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String query(String path, String name, String fallback) {
        int q = path.indexOf('?');
        if (q < 0) return fallback;
        for (String pair : path.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return fallback;
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
