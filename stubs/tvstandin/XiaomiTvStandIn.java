// Xiaomi TV stand-in for runs and tests (not part of the app; plain Java, no Android): answers the
// TV's LAN control service over HTTP (port 6095 by default) as xiaomi.XmTvClient calls it:
//   /request?action=isalive, /controller?action=keyevent&keycode=K,
//   /controller?action=getinstalledapp, /controller?action=startapp&type=packagename&packagename=P
// with a few installed apps (icons served at /icon/<package>.png). Keys pressed and apps launched
// are recorded (fields keys/launches, GET /standin/log) and printed on stdout.
//   java stubs/tvstandin/XiaomiTvStandIn.java [--host 127.0.0.1] [--port 6095] [--name "Mi TV"]
// The app reaches it when the saved remote's IP is this host; for a port other than 6095, run the
// app with -Dxiaomi.port=N (or set xiaomi.XmTvClient.getInstance().setPort(N)).
package tvstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XiaomiTvStandIn {
    /** Installed apps: package name, label. */
    static final String[][] APPS = {
            {"com.xiaomi.tv.gallery", "Gallery"},
            {"com.mitv.tvhome", "TV Home"},
            {"com.example.video", "Video"},
            {"com.example.music", "Music"},
    };
    /** A 1x1 transparent PNG, the icon of every app. */
    static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    final String host;
    final int port;
    final String name;
    /** Key codes received, in order. */
    public final List<String> keys = Collections.synchronizedList(new ArrayList<>());
    /** Package names launched, in order. */
    public final List<String> launches = Collections.synchronizedList(new ArrayList<>());
    HttpServer server;

    public XiaomiTvStandIn(String host, int port, String name) {
        this.host = host;
        this.port = port;
        this.name = name;
    }

    public static void main(String[] args) throws IOException {
        String host = "127.0.0.1";
        int port = 6095;
        String name = "Mi TV";
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--host": host = args[i + 1]; break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--name": name = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        XiaomiTvStandIn tv = new XiaomiTvStandIn(host, port, name);
        tv.start();
        System.out.println("Xiaomi TV stand-in \"" + name + "\" on http://" + host + ":" + tv.getPort());
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The bound port (the chosen one when started with port 0). */
    public int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        System.out.println("XiaomiTvStandIn: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String action = q.getOrDefault("action", "");
        if (path.startsWith("/icon/")) {
            send(exchange, 200, "image/png", ICON);
        } else if (path.equals("/standin/log")) {
            json(exchange, "{\"keys\":" + array(keys) + ",\"launches\":" + array(launches) + "}");
        } else if (path.equals("/request") && action.equals("isalive")) {
            json(exchange, "{\"status\":0,\"msg\":\"success\",\"data\":{\"devicename\":" + str(name)
                    + ",\"ip\":" + str(host + ":" + getPort()) + ",\"feature\":[\"power\"]}}");
        } else if (path.equals("/controller") && action.equals("keyevent") && !q.getOrDefault("keycode", "").isEmpty()) {
            keys.add(q.get("keycode"));
            System.out.println("XiaomiTvStandIn: key " + q.get("keycode"));
            json(exchange, "{\"request_result\":200,\"msg\":\"success\"}");
        } else if (path.equals("/controller") && action.equals("getinstalledapp")) {
            StringBuilder list = new StringBuilder();
            for (String[] app : APPS) {
                if (list.length() > 0) list.append(',');
                list.append("{\"PackageName\":").append(str(app[0])).append(",\"AppName\":").append(str(app[1]))
                        .append(",\"IconURL\":").append(str("http://" + host + ":" + getPort() + "/icon/" + app[0] + ".png"))
                        .append('}');
            }
            json(exchange, "{\"request_result\":200,\"msg\":\"success\",\"data\":{\"AppInfo\":[" + list + "]}}");
        } else if (path.equals("/controller") && action.equals("startapp")) {
            String pkg = q.getOrDefault("packagename", "");
            boolean known = false;
            for (String[] app : APPS) known |= app[0].equals(pkg);
            if (known) {
                launches.add(pkg);
                System.out.println("XiaomiTvStandIn: launch " + pkg);
                json(exchange, "{\"request_result\":200,\"msg\":\"success\"}");
            } else {
                json(exchange, "{\"request_result\":400,\"msg\":\"app not found\"}");
            }
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String array(List<String> list) {
        StringBuilder sb = new StringBuilder("[");
        synchronized (list) {
            for (String s : list) {
                if (sb.length() > 1) sb.append(',');
                sb.append(str(s));
            }
        }
        return sb.append(']').toString();
    }

    static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
