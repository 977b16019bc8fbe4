// Fire TV stand-in for runs and tests (not part of the app; plain Java, JDK only): serves the TV's
// remote-app API on the ports the app's SDK (com.aldenex.fire.control) uses:
//  - HTTP on 8009: POST /apps/FireTVRemote (the turnstile: starts the remote service);
//  - HTTPS on 8080 with a self-signed certificate made at start (keytool into a temp keystore):
//    POST /v1/FireTV/pin/display (makes and prints a 4-digit PIN), POST /v1/FireTV/pin/verify
//    ({"pin"} -> {"description": <new client token>}, a wrong PIN gets 400), and, with a known
//    X-Client-Token only (403 otherwise): GET /v1/FireTV (device info), POST /v1/FireTV?action=K
//    (keys, optional {"keyActionType"}), POST /v1/media?action=K, GET /v1/FireTV/apps (its own app
//    list), POST /v1/FireTV/app/{id}, POST /v1/FireTV/keyboard ({"text"}), POST
//    /v1/FireTV/voiceCommand?action=start|stop, POST /v1/FireTV/ringRemotes;
//  - WSS on 9090: the voice socket (known token only), counting the bytes of the binary frames.
// Every request needs X-Api-Key 0987654321. Keys, texts, launches and audio bytes are recorded and
// printed. App icons are served over HTTP at :8009/icons/<id>.png.
//   java -cp target/classes tvstandin.FireTvStandIn [--host 127.0.0.1] [--name "Living Room Fire TV"]
// The app reaches it when the saved Fire TV remote's IP is this host.
package tvstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

public final class FireTvStandIn {
    static final String API_KEY = "0987654321";
    /** Installed apps: id, name. */
    static final String[][] APPS = {
            {"com.example.video", "Video"},
            {"com.example.music", "Music"},
            {"com.example.news", "News"},
    };
    /**
     * Every icon request under /icons/ gets these same bytes, whatever app id the path names.
     */
    static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    final String host;
    final String name;
    final SecureRandom random = new SecureRandom();
    final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    /** The PIN on the screen; null while none is shown. */
    public volatile String shownPin;
    /** Whether the turnstile started the remote service. */
    public volatile boolean remoteAppStarted;
    /** Keys received, e.g. "select" or "dpad_up/keyUp"; media keys as "media:play". */
    public final List<String> keys = Collections.synchronizedList(new ArrayList<>());
    /** Keyboard texts received, in order. */
    public final List<String> texts = Collections.synchronizedList(new ArrayList<>());
    /** Apps opened, in order. */
    public final List<String> launches = Collections.synchronizedList(new ArrayList<>());
    /** Voice commands (start/stop) received. */
    public final List<String> voice = Collections.synchronizedList(new ArrayList<>());
    /** Bytes of audio received over the voice socket. */
    public final AtomicLong audioBytes = new AtomicLong();
    HttpServer turnstile;
    HttpsServer api;
    ServerSocket voiceServer;

    public FireTvStandIn(String host, String name) {
        this.host = host;
        this.name = name;
    }

    public static void main(String[] args) throws Exception {
        String host = "127.0.0.1";
        String name = "Living Room Fire TV";
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--host": host = args[i + 1]; break;
                case "--name": name = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        new FireTvStandIn(host, name).start();
        System.out.println("Fire TV stand-in \"" + name + "\": turnstile http://" + host + ":8009, API https://"
                + host + ":8080, voice wss://" + host + ":9090");
    }

    public void start() throws Exception {
        SSLContext tls = WebSocketServer.selfSignedTls("Fire TV stand-in");
        turnstile = HttpServer.create(new InetSocketAddress(host, 8009), 0);
        turnstile.createContext("/", this::handleTurnstile);
        turnstile.start();
        api = HttpsServer.create(new InetSocketAddress(host, 8080), 0);
        api.setHttpsConfigurator(new HttpsConfigurator(tls));
        api.createContext("/", this::handleApi);
        api.start();
        voiceServer = tls.getServerSocketFactory().createServerSocket(9090, 8, InetAddress.getByName(host));
        Thread accept = new Thread(this::acceptVoice, "fire-tv-voice");
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() {
        if (turnstile != null) turnstile.stop(0);
        if (api != null) api.stop(0);
        try {
            if (voiceServer != null) voiceServer.close();
        } catch (IOException ignored) {
        }
    }

    void handleTurnstile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        log(ex);
        if (path.startsWith("/icons/")) {
            send(ex, 200, "image/png", ICON);
        } else if (!API_KEY.equals(ex.getRequestHeaders().getFirst("X-Api-Key"))) {
            json(ex, 403, "{\"description\":\"bad api key\"}");
        } else if (ex.getRequestMethod().equals("POST") && path.equals("/apps/FireTVRemote")) {
            remoteAppStarted = true;
            send(ex, 201, "text/plain", new byte[0]);
        } else {
            json(ex, 404, "{\"description\":\"not found\"}");
        }
    }

    void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String action = query(ex.getRequestURI().getRawQuery()).getOrDefault("action", "");
        log(ex);
        if (!API_KEY.equals(ex.getRequestHeaders().getFirst("X-Api-Key"))) {
            json(ex, 403, "{\"description\":\"bad api key\"}");
        } else if (path.equals("/v1/FireTV/pin/display")) {
            // A real Fire TV shows the PIN on its screen; here it is only printed and kept in
            // shownPin, and each display call replaces the previous PIN.
            shownPin = String.format("%04d", random.nextInt(10000));
            System.out.println("FireTvStandIn: PIN " + shownPin + " shown for " + field(body, "friendlyName"));
            json(ex, 200, "{\"description\":\"OK\"}");
        } else if (path.equals("/v1/FireTV/pin/verify")) {
            String pin = field(body, "pin");
            if (shownPin != null && shownPin.equals(pin)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                shownPin = null;
                System.out.println("FireTvStandIn: PIN right, token " + token);
                json(ex, 200, "{\"description\":" + str(token) + "}");
            } else {
                System.out.println("FireTvStandIn: PIN " + pin + " wrong");
                json(ex, 400, "{\"description\":\"Invalid PIN\"}");
            }
        } else if (!tokens.contains(ex.getRequestHeaders().getFirst("X-Client-Token"))) {
            json(ex, 403, "{\"description\":\"unknown client token\"}");
        } else if (path.equals("/v1/FireTV") && ex.getRequestMethod().equals("GET")) {
            json(ex, 200, "{\"name\":" + str(name) + ",\"isVolumeControlsSupported\":true}");
        } else if ((path.equals("/v1/FireTV") || path.equals("/v1/media")) && !action.isEmpty()) {
            String type = field(body, "keyActionType");
            String key = (path.equals("/v1/media") ? "media:" : "") + action + (type == null ? "" : "/" + type);
            // Keys are only recorded and printed; nothing on a screen reacts as it would on a real
            // Fire TV.
            keys.add(key);
            System.out.println("FireTvStandIn: key " + key);
            json(ex, 200, "{\"description\":\"OK\"}");
        } else if (path.equals("/v1/FireTV/apps")) {
            StringBuilder list = new StringBuilder();
            for (String[] app : APPS) {
                if (list.length() > 0) list.append(',');
                list.append("{\"appId\":").append(str(app[0])).append(",\"name\":").append(str(app[1]))
                        .append(",\"isInstalled\":true,\"iconArtSmallUri\":")
                        .append(str("http://" + host + ":8009/icons/" + app[0] + ".png")).append('}');
            }
            json(ex, 200, "[" + list + "]");
        } else if (path.startsWith("/v1/FireTV/app/")) {
            String id = path.substring("/v1/FireTV/app/".length());
            boolean known = id.equals("settings");
            for (String[] app : APPS) known |= app[0].equals(id);
            if (known) {
                // The launch is recorded and printed, but no app opens.
                launches.add(id);
                System.out.println("FireTvStandIn: open " + id);
            }
            json(ex, known ? 200 : 404, "{\"description\":" + str(known ? "OK" : "no such app") + "}");
        } else if (path.equals("/v1/FireTV/keyboard")) {
            texts.add(String.valueOf(field(body, "text")));
            System.out.println("FireTvStandIn: text " + field(body, "text"));
            json(ex, 200, "{\"description\":\"OK\"}");
        } else if (path.equals("/v1/FireTV/voiceCommand") && !action.isEmpty()) {
            voice.add(action);
            System.out.println("FireTvStandIn: voice " + action);
            json(ex, 200, "{\"description\":\"OK\"}");
        } else if (path.equals("/v1/FireTV/ringRemotes")) {
            // Only printed; no remote rings, unlike on a real Fire TV.
            System.out.println("FireTvStandIn: ringing the remotes");
            json(ex, 200, "{\"description\":\"OK\"}");
        } else {
            json(ex, 404, "{\"description\":\"not found\"}");
        }
    }

    void acceptVoice() {
        while (!voiceServer.isClosed()) {
            try {
                Socket socket = voiceServer.accept();
                Thread t = new Thread(() -> serveVoice(socket), "fire-tv-voice-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** The RFC 6455 handshake, then binary frames counted until a close frame or the end of the stream. */
    void serveVoice(Socket socket) {
        long bytes = 0;
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            Map<String, String> headers = new HashMap<>();
            String line = readLine(in);
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            if (!tokens.contains(headers.get("x-client-token")) || !headers.containsKey("sec-websocket-key")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            WebSocketServer.handshake(out, headers.get("sec-websocket-key"));
            int[] opcode = new int[1];
            byte[] payload;
            while ((payload = WebSocketServer.readMessage(in, out, opcode)) != null) {
                // Binary frames are only counted toward audioBytes; the audio is never decoded or
                // acted on as a real voice search would be.
                if (opcode[0] == 2) {
                    bytes += payload.length;
                    audioBytes.addAndGet(payload.length);
                } else if (opcode[0] == 8) {
                    WebSocketServer.sendFrame(out, 8, new byte[0]);
                    break;
                }
            }
        } catch (Exception e) {
            // the phone went away
        }
        System.out.println("FireTvStandIn: voice audio " + bytes + " bytes");
    }

    static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }

    static void log(HttpExchange ex) {
        System.out.println("FireTvStandIn: " + ex.getRequestMethod() + " " + ex.getRequestURI());
    }

    /** The string value of a top-level JSON field (enough for the app's small bodies); null when absent. */
    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) return null;
        Matcher esc = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)").matcher(m.group(1));
        StringBuilder out = new StringBuilder();
        while (esc.find()) {
            String e = esc.group(1);
            esc.appendReplacement(out, Matcher.quoteReplacement(e.length() == 5
                    ? String.valueOf((char) Integer.parseInt(e.substring(1), 16)) : e.equals("n") ? "\n" : e));
        }
        return esc.appendTail(out).toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(eq < 0 ? pair : pair.substring(0, eq),
                    eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
