/*
 * Holds the connection state that connect, the worker thread, the pairing thread and the key
 * senders all share: the socket and its streams, pairingThread and callback. connect(port, host,
 * v2) stops the previous session and hands the blocking work to a background task. connect(port,
 * host) is the blocking part: it opens TLS, settles on success, pairing or failure, and starts the
 * worker. Senders run on the background executor and check isConnected first. Any socket or TLS
 * failure ends in closeSocket and notifyFailed.
 */
package app.remote.control;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.billing.check.AppUtils;
import app.billing.check.BackgroundExecutor;

import client.ClientHandle;

import com.ixsavo.control.android.auth.PacketEncoder;
import com.ixsavo.control.android.keystore.KeyStoreManager;
import com.ixsavo.control.android.polo.encoding.HexadecimalEncoder;
import com.ixsavo.control.android.polo.ssl.DummySSLSocketFactory;
import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

/**
 * The one Android TV / Google TV remote session. connect opens TLS to the TV's remote port with
 * the client identity of the key store; a TV that does not know the client refuses it, and the
 * PIN pairing runs on the next port (PairingThread), after which the connection is made again.
 * enabled is true for the current protocol (service "AndroidTV2": delimited RemoteMessage
 * protobufs) and false for the older one (PacketEncoder packets). callback (a WifiConnectCallback2)
 * hears of the outcome: setUp when connected, clearCache when the PIN is needed, tearDown when the
 * connection or the pairing failed; clientHandle is the remote screen shown.
 */
public final class RemoteManager {

    /** Key press direction of a RemoteProto.KeyInject: a short press. */
    public static final int DIRECTION_SHORT = 3;

    /** Client code the remote answers the TV's configure with. */
    public static final int CONFIGURE_CODE = 622;

    private static RemoteManager instance;

    public Application application;

    public Context context;

    public boolean enabled;

    public PacketEncoder encoder;

    public String host;

    public int port;

    public WifiManager.WifiLock wifiLock;

    public KeyStoreManager keyStore;

    public PairingThread pairingThread;

    /**
     * Written by the connecting thread and read by sender tasks and isConnected on other threads;
     * closeSocket nulls it before closing.
     */
    public volatile SSLSocket socket;

    public InputStream input;

    public OutputStream output;

    public Thread workerThread;

    public RemoteProto.TextFieldStatus textFieldStatus;

    public RemoteProto.AppInfo appInfo;

    public ConnectionCallback callback;

    public ClientHandle clientHandle;

    public static synchronized RemoteManager getInstance() {
        if (instance == null) {
            instance = new RemoteManager();
        }
        return instance;
    }

    /** Hex code (as typed from the TV screen) to bytes; throws IllegalArgumentException when not hex. */
    public static byte[] parseSecret(String secret) {
        return new HexadecimalEncoder().decodeToBytes(secret);
    }

    public boolean isConnected() {
        SSLSocket current = socket;
        return current != null && current.isConnected() && !current.isClosed();
    }

    /** Connects to the TV at host; port is the port its service announces. */
    public void connect(int port, String host, boolean v2) {
        // Stopping first keeps an old pairing or socket from reporting into the new attempt.
        stop();
        if (context == null) {
            context = application;
        }
        BackgroundExecutor.execute(new ConnectTask(this, v2, host, port));
    }

    /**
     * Opens the remote channel (on a background thread). When the TV refuses the client, the
     * pairing starts, unless it has just run, in which case the connection failed.
     */
    public void connect(int port, String host) {
        closeSocket();
        SSLSocket sslSocket = null;
        // Set once the TCP connect succeeds: only a TV that was reached but refused the handshake
        // or the first message leads to pairing.
        boolean reached = false;
        try {
            sslSocket = (SSLSocket) DummySSLSocketFactory.fromKeyManagers(keyStore.getKeyManagers()).createSocket();
            // TLS 1.2 lets a refused client certificate fail the handshake itself
            sslSocket.setEnabledProtocols(new String[]{"TLSv1.2"});
            // A refused or timed-out connect throws before reached is set, so it reports failure
            // instead of pairing.
            sslSocket.connect(new InetSocketAddress(host, port), 10000);
            reached = true;
            sslSocket.startHandshake();
            InputStream in = sslSocket.getInputStream();
            OutputStream out = sslSocket.getOutputStream();
            RemoteProto.RemoteMessage first = null;
            if (enabled) {
                // The TV opens with its configure; a refused client gets no message
                sslSocket.setSoTimeout(10000);
                // parseDelimitedFrom returns null at end of stream, so a TV that closes right
                // after the handshake is treated like a refusal; 10 s of silence throws a timeout,
                // with the same result.
                first = RemoteProto.RemoteMessage.parseDelimitedFrom(in);
                if (first == null) {
                    throw new SSLException("Closed by the TV");
                }
                // Zero means no read timeout, so the worker can wait as long as the TV stays
                // quiet.
                sslSocket.setSoTimeout(0);
            }
            socket = sslSocket;
            input = in;
            output = out;
            if (first != null && first.getRequestCase() == RemoteProto.RequestCase.CONFIGURE) {
                // Answered before setUp is posted and the worker starts, so the reply is the first
                // thing sent.
                handleConfigure(first.getConfigure().getCode());
            }
        } catch (Exception exception) {
            closeQuietly(sslSocket);
            socket = null;
            // A still-set pairingThread means this attempt follows a pairing, so a second refusal
            // fails instead of pairing again in a loop. For example, a refusal on 6466 starts
            // pairing on 6467, and a refusal on the retry reports failure.
            if (reached && pairingThread == null) {
                PairingThread thread = new PairingThread(this);
                thread.host = host;
                thread.port = port + 1;
                pairingThread = thread;
                thread.start();
            } else {
                pairingThread = null;
                notifyFailed();
            }
            return;
        }
        pairingThread = null;
        if (callback != null) {
            // A local copy fixes which callback gets setUp, whatever the field holds when the main
            // thread runs it.
            ConnectionCallback connected = callback;
            AppUtils.runOnMainThread(connected::setUp);
        }
        Thread reader = new Thread(new RemoteTask(this, 3), "AndroidTvRemote");
        workerThread = reader;
        reader.start();
    }

    /** Answers the TV's configure with this device. */
    public void handleConfigure(int code) {
        String packageName = context != null ? context.getPackageName() : "";
        RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
        // String.valueOf turns a null Build field into "null", since protobuf builders reject null
        // strings.
        builder.setConfigure(RemoteProto.Configure.newBuilder().setCode(CONFIGURE_CODE)
                .setDeviceInfo(RemoteProto.DeviceInfo.newBuilder().setModel(String.valueOf(Build.MODEL))
                        .setVendor(String.valueOf(Build.MANUFACTURER)).setUnknown1(1).setUnknown2("1")
                        .setPackageName(packageName).setAppVersion("1.0.0").build()).build());
        write(builder.build());
    }

    /** Sends one Android key code (KeyEvent.KEYCODE_*) as a short press. */
    public void sendKey(int keyCode) {
        // Runs on the background executor, so a caller on the main thread never blocks on the
        // socket.
        BackgroundExecutor.execute(() -> {
            if (!isConnected()) {
                // A press while disconnected closes what is left and reports failure.
                handleDisconnected();
                return;
            }
            if (enabled) {
                write(RemoteProto.RemoteMessage.newBuilder().setKeyInject(RemoteProto.KeyInject.newBuilder()
                        .setKeyCode(keyCode).setDirection(DIRECTION_SHORT).build()).build());
                return;
            }
            try {
                OutputStream out = output;
                // Both packets are written under the stream's lock, so presses from parallel tasks
                // cannot interleave their halves.
                synchronized (out) {
                    out.write(encoder.encodeKey(keyCode, 0));
                    out.write(encoder.encodeKey(keyCode, 1));
                    out.flush();
                }
            } catch (SocketException | SSLException exception) {
                handleSocketError();
            } catch (IOException exception) {
                exception.getMessage();
            }
        });
    }

    void write(RemoteProto.RemoteMessage message) {
        try {
            message.writeDelimitedTo(output);
        } catch (SocketException | SSLException exception) {
            handleSocketError();
        } catch (IOException | RuntimeException exception) {
            exception.getMessage();
        }
    }

    /** A write failed: the connection is gone. */
    public void handleSocketError() {
        // A null socket means the loss was already handled, so a second failing write does not
        // report twice.
        if (socket == null) {
            return;
        }
        closeSocket();
        notifyFailed();
    }

    /** Something was to be sent while not connected. */
    public void handleDisconnected() {
        closeSocket();
        notifyFailed();
    }

    void notifyFailed() {
        if (callback != null) {
            AppUtils.runOnMainThread(new RemoteTask(this, 2));
        }
    }

    /** Cancels a pairing in progress and closes the connection. */
    public void stop() {
        PairingThread thread = pairingThread;
        pairingThread = null;
        if (thread != null) {
            synchronized (thread) {
                // Setting the flag and calling notifyAll under the thread's monitor wakes the
                // thread if it is waiting on itself.
                thread.cancelled = true;
                thread.notifyAll();
            }
            thread.handler.post(new PairingTask(thread, 0));
        }
        closeSocket();
    }

    public void closeSocket() {
        SSLSocket current = socket;
        // Nulled before closing, so isConnected turns false at once and handleSocketError treats
        // later failures as already handled.
        socket = null;
        closeQuietly(current);
        input = null;
        output = null;
        textFieldStatus = null;
        appInfo = null;
    }

    static void closeQuietly(SSLSocket sslSocket) {
        if (sslSocket != null) {
            try {
                sslSocket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
