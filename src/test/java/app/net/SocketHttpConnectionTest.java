package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/** The DLNA subscriptions' HTTP exchange, against a one-connection server on this machine. */
public class SocketHttpConnectionTest {
    @Test(timeout = 5000)
    public void aServerThatKeepsConnectionsOpenStillEndsTheExchange() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            // Like an HTTP/1.1 server: the connection stays open unless the request says close.
            CompletableFuture.runAsync(() -> answer(server, "HTTP/1.1 200 OK\r\nSID: uuid:1\r\nContent-Length: 2\r\n\r\nok"));
            SocketHttpConnection connection = new SocketHttpConnection(new URI("http://127.0.0.1:" + server.getLocalPort() + "/event"));
            connection.execute();
            assertEquals(200, connection.getResponseCode());
            assertEquals("uuid:1", connection.getHeader("SID"));
            assertEquals("ok\r\n", connection.getBody());
        }
    }

    @Test(timeout = 5000)
    public void aMalformedStatusLineFailsAndClosesTheSocket() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            CompletableFuture<Integer> afterReply = CompletableFuture.supplyAsync(() -> answer(server, "HTTP/1.1 2OO OK\r\n\r\n"));
            SocketHttpConnection connection = new SocketHttpConnection(new URI("http://127.0.0.1:" + server.getLocalPort() + "/event"));
            assertThrows(NumberFormatException.class, connection::execute);
            assertEquals(-1, (int) afterReply.get()); // the app's end closed
        }
    }

    /** Reads one request, replies, and then reads on: closes first when asked to; gives what the read gave (-1: the other end closed). */
    private static int answer(ServerSocket server, String reply) {
        try (Socket socket = server.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            boolean close = false;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                close |= line.replace(" ", "").equalsIgnoreCase("Connection:close");
            }
            socket.getOutputStream().write(reply.getBytes(StandardCharsets.UTF_8));
            if (close) {
                socket.shutdownOutput();
            }
            return in.read();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
