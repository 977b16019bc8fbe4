// Part of the TV stand-ins (not part of the app; plain Java, JDK only): what the Samsung, webOS and Fire TV
// stand-ins share. The server side of RFC 6455 WebSocket framing (the handshake's Sec-WebSocket-Accept, reading
// the client's masked frames, sending unmasked frames) and a TLS context with a self-signed certificate that
// keytool makes at start in a temporary keystore (no key file is kept).
package tvstandin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class WebSocketServer {
    private WebSocketServer() {
    }

    /** Answers the upgrade request whose Sec-WebSocket-Key is key with 101 Switching Protocols. */
    static void handshake(OutputStream out, String key) throws Exception {
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /**
     * The next message from the client, unmasked and joined from its fragments, its opcode in opcode[0]; pings are
     * answered and pongs skipped on the way. A close frame is returned (opcode 8) for the caller to answer; null once
     * the stream ends.
     */
    static byte[] readMessage(InputStream in, OutputStream out, int[] opcode) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            int b1 = in.read();
            if (b0 < 0 || b1 < 0) return null;
            long len = b1 & 0x7F;
            if (len == 126) len = ((in.read() & 0xFF) << 8) | (in.read() & 0xFF);
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | (in.read() & 0xFF);
            }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] data = in.readNBytes((int) len);
            if (data.length < len) return null;
            if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            int op = b0 & 0x0F;
            if (op == 0x9) {
                sendFrame(out, 0xA, data);
                continue;
            }
            if (op == 0xA) continue;
            if (op == 0x8) {
                opcode[0] = op;
                return data;
            }
            if (op != 0) opcode[0] = op;
            message.write(data);
            if ((b0 & 0x80) != 0) return message.toByteArray();
        }
    }

    static void sendText(OutputStream out, String text) throws IOException {
        sendFrame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
    }

    /** One unmasked frame with FIN set, written at once (frames from several threads don't interleave). */
    static void sendFrame(OutputStream out, int opcode, byte[] data) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (data.length < 126) {
            frame.write(data.length);
        } else if (data.length < 65536) {
            frame.write(126);
            frame.write(data.length >> 8);
            frame.write(data.length & 0xFF);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) frame.write((int) ((long) data.length >> (8 * i)) & 0xFF);
        }
        frame.write(data);
        synchronized (out) {
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    /** A TLS context with a new self-signed key pair for CN=commonName, made by keytool in a temporary keystore. */
    static SSLContext selfSignedTls(String commonName) throws Exception {
        File store = File.createTempFile("tv-standin", ".p12");
        store.delete();
        char[] pass = "standin".toCharArray();
        try {
            Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                    "-genkeypair", "-alias", "tv", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=" + commonName, "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(pass), "-keypass", new String(pass)).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } finally {
            store.delete();
        }
    }
}
