// VIDAA TV stand-in for runs and tests (not part of the app; plain Java, no Android): the MQTT broker
// such a TV runs (MQTT 3.1.1 over plain TCP, port 36669 by default, the broker's default login
// hisenseservice / multimqttservice). It takes CONNECT, PUBLISH (QoS 0/1), SUBSCRIBE, UNSUBSCRIBE,
// PINGREQ and DISCONNECT; a PUBLISH to /remoteapp/tv/remote_service/<client>/actions/sendkey is a
// remote key: recorded (field keys), applied to the TV's state (power, volume, mute) and printed.
//   java stubs/tvstandin/VidaaTvStandIn.java [--host 127.0.0.1] [--port 36669]
// For a port other than 36669, set VidaaKeyManager.getInstance().port in the app.
package tvstandin;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VidaaTvStandIn {
    static final String USER = "hisenseservice";
    static final String PASSWORD = "multimqttservice";

    final String host;
    final int port;
    /** Key names received, in order. */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    /** The TV's state, changed by the keys. */
    public volatile boolean powerOn = true;
    public volatile int volume = 20;
    public volatile boolean muted;
    ServerSocket server;
    final List<Socket> clients = new CopyOnWriteArrayList<>();

    public VidaaTvStandIn(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        String host = "127.0.0.1";
        int port = 36669;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--host")) host = args[i + 1];
            else if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else throw new IllegalArgumentException("unknown option " + args[i]);
        }
        VidaaTvStandIn tv = new VidaaTvStandIn(host, port);
        tv.start();
        System.out.println("VIDAA TV stand-in: MQTT broker on " + host + ":" + tv.getPort());
    }

    public void start() throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getByName(host));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    clients.add(s);
                    Thread c = new Thread(() -> serve(s), "mqtt-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "mqtt-broker");
        t.setDaemon(true);
        t.start();
    }

    /** The TV goes away: the broker and every client link close. */
    public void stop() throws IOException {
        if (server != null) server.close();
        for (Socket s : clients) s.close();
    }

    /** The bound port (the chosen one when started with port 0). */
    public int getPort() {
        return server != null ? server.getLocalPort() : port;
    }

    void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            boolean connected = false;
            while (true) {
                int first = in.readUnsignedByte();
                byte[] body = new byte[remainingLength(in)];
                in.readFully(body);
                int type = first >> 4;
                if (!connected && type != 1) return; // the first packet must be CONNECT
                switch (type) {
                    case 1: { // CONNECT
                        int[] at = {0};
                        String protocol = string(body, at);
                        int level = body[at[0]++];
                        int flags = body[at[0]++] & 0xff;
                        at[0] += 2; // keep alive
                        String clientId = string(body, at);
                        if ((flags & 0x04) != 0) { string(body, at); string(body, at); } // will topic, will message
                        String user = (flags & 0x80) != 0 ? string(body, at) : null;
                        String password = (flags & 0x40) != 0 ? string(body, at) : null;
                        int rc = !protocol.equals("MQTT") || level != 4 ? 1 : USER.equals(user) && PASSWORD.equals(password) ? 0 : 4;
                        out.write(new byte[]{0x20, 2, 0, (byte) rc});
                        out.flush();
                        System.out.println("VIDAA: CONNECT " + clientId + (rc == 0 ? " accepted" : " refused (" + rc + ")"));
                        if (rc != 0) return;
                        connected = true;
                        break;
                    }
                    case 3: { // PUBLISH
                        int qos = (first >> 1) & 3;
                        int[] at = {0};
                        String topic = string(body, at);
                        int id = qos > 0 ? ((body[at[0]] & 0xff) << 8) | (body[at[0] + 1] & 0xff) : 0;
                        at[0] += qos > 0 ? 2 : 0;
                        String payload = new String(body, at[0], body.length - at[0], StandardCharsets.UTF_8);
                        if (topic.matches("/remoteapp/tv/remote_service/[^/]+/actions/sendkey")) {
                            key(payload.trim());
                        } else {
                            System.out.println("VIDAA: PUBLISH " + topic + " " + payload);
                        }
                        if (qos == 1) {
                            out.write(new byte[]{0x40, 2, (byte) (id >> 8), (byte) id});
                            out.flush();
                        }
                        break;
                    }
                    case 8: { // SUBSCRIBE: every filter granted at QoS 0
                        int filters = 0;
                        for (int[] at = {2}; at[0] < body.length; at[0]++) {
                            string(body, at);
                            filters++;
                        }
                        byte[] ack = new byte[4 + filters];
                        ack[0] = (byte) 0x90;
                        ack[1] = (byte) (2 + filters);
                        ack[2] = body[0];
                        ack[3] = body[1];
                        out.write(ack);
                        out.flush();
                        break;
                    }
                    case 10: // UNSUBSCRIBE
                        out.write(new byte[]{(byte) 0xB0, 2, body[0], body[1]});
                        out.flush();
                        break;
                    case 12: // PINGREQ
                        out.write(new byte[]{(byte) 0xD0, 0});
                        out.flush();
                        break;
                    case 14: // DISCONNECT
                        return;
                    default:
                        System.out.println("VIDAA: packet type " + type + " not handled");
                }
            }
        } catch (EOFException e) {
            // client left
        } catch (IOException e) {
            System.out.println("VIDAA: " + e.getMessage());
        }
    }

    void key(String key) {
        keys.add(key);
        switch (key) {
            case "KEY_POWER": powerOn = !powerOn; break;
            case "KEY_VOLUMEUP": volume = Math.min(100, volume + 1); muted = false; break;
            case "KEY_VOLUMEDOWN": volume = Math.max(0, volume - 1); break;
            case "KEY_MUTE": muted = !muted; break;
            default: break;
        }
        System.out.println("VIDAA: key " + key + " -> power " + (powerOn ? "on" : "off") + ", volume " + volume + (muted ? ", muted" : ""));
    }

    static int remainingLength(DataInputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 28; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IOException("malformed remaining length");
    }

    /** A length-prefixed UTF-8 string at at[0]; at[0] moves past it. */
    static String string(byte[] b, int[] at) {
        int n = ((b[at[0]] & 0xff) << 8) | (b[at[0] + 1] & 0xff);
        String s = new String(b, at[0] + 2, n, StandardCharsets.UTF_8);
        at[0] += 2 + n;
        return s;
    }
}
