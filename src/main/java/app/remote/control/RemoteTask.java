/*
 * Runnable that carries out one step of the remote connection, chosen by kind. Kind 0 prepares the
 * key store and connects. Kind 1 sends a voice begin message and any kind above 8 sends voice end.
 * Kind 3 is the long-running reader that handles messages from the device until the socket closes.
 * Kinds 5, 6 and 8 change the activity on the main thread and are posted by the reader. Outgoing
 * messages are length-delimited protobufs on RemoteManager.output.
 */
package app.remote.control;

import android.net.wifi.WifiManager;

import app.billing.check.AppUtils;

import com.ixsavo.control.android.auth.PacketParser;
import com.ixsavo.control.android.keystore.KeyStoreManager;
import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class RemoteTask
    implements Runnable {

    public final int kind;

    public final RemoteManager owner;

    public RemoteTask(RemoteManager remoteManager, int id) {
        kind = id;
        owner = remoteManager;
    }

    /**
     * Always builds kind 7; the reader uses this constructor for request case 22.
     */
    public RemoteTask(RemoteManager remoteManager, String value) {
        kind = 7;
        owner = remoteManager;
    }

    public final void run() {
        switch (kind) {

            case 0: {
                RemoteManager remoteManager = owner;
                // Create the key store on first use and set it up if it has no server identity yet
                if (remoteManager.keyStore == null
                        && !(remoteManager.keyStore = new KeyStoreManager(remoteManager.context)).hasServerIdentityAlias()) {
                    // Reached only for a newly created store. An existing keyStore is kept as is
                    // because of the short-circuit, and a new store that already has the server
                    // identity alias is not set up again.
                    remoteManager.keyStore.initializeKeyStore();
                }
                String host = remoteManager.host;
                // The key store is ready before connect runs; PairingThread later reads its key
                // managers.
                remoteManager.connect(remoteManager.port, host);
                return;
            }

            case 1: {
                RemoteManager remoteManager = owner;
                Socket socket = remoteManager.socket;
                // Voice begin is sent with fixed values: session id -1, sample rate 8000, channel
                // config 16 and audio format 2. Without a connected socket, handleDisconnected is
                // called instead.
                if (socket != null && socket.isConnected()) {
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    builder.setVoiceBegin(RemoteProto.VoiceBegin.newBuilder().setSessionId(-1)
                            .setVoiceConfig(RemoteProto.VoiceConfig.newBuilder().setSampleRate(8000)
                            .setChannelConfig(16).setAudioFormat(2).build()).build());
                    try {
                        builder.build().writeDelimitedTo(remoteManager.output);
                    } catch (SocketException | SSLException exception) {
                        remoteManager.handleSocketError();
                    } catch (IOException exception) {
                        exception.getMessage();
                    }
                } else {
                    remoteManager.handleDisconnected();
                }
                return;
            }

            case 2:
                // Calls callback.tearDown without a null check.
                owner.callback.tearDown();
                return;

            case 3: {
                RemoteManager remoteManager = owner;
                // wifiLock must already exist; ConnectTask kind 0 creates it. It is held for the
                // whole read loop and released below.
                remoteManager.wifiLock.acquire();
                while (true) {
                    // The socket is read again on every pass, so the loop ends once another path
                    // clears or disconnects it. This value is also compared in the catch below.
                    Socket socket = remoteManager.socket;
                    if (socket == null || !socket.isConnected()) {
                        break;
                    }
                    // Protobuf-based protocol: read and answer remote messages
                    if (remoteManager.enabled) {
                        try {
                            // parseDelimitedFrom reads one length-prefixed message and returns
                            // null at a clean end of stream. Null is turned into an IOException so
                            // that it takes the error path.
                            RemoteProto.RemoteMessage message = RemoteProto.RemoteMessage.parseDelimitedFrom(remoteManager.input);
                            if (message == null) {
                                throw new IOException("Closed by the TV");
                            }
                            if (message != null) {
                                // Dispatch is by the field number of the request oneof. Numbers
                                // not listed are read and ignored.
                                switch (message.getRequestCase().getNumber()) {
                                    case 1:
                                        remoteManager.handleConfigure(message.getConfigure().getCode());
                                        break;
                                    case 2: {
                                        RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                                        // Case 2 is answered with SetActive carrying 639. Write
                                        // errors here are ignored and reading continues.
                                        builder.setSetActive(RemoteProto.SetActive.newBuilder().setActive(639).build());
                                        try {
                                            builder.build().writeDelimitedTo(remoteManager.output);
                                        } catch (IOException exception) {
                                            exception.getMessage();
                                        }
                                        break;
                                    }
                                    case 8: {
                                        // A ping is answered by echoing val1: a request with val1
                                        // 7 gets a response with val1 7.
                                        int val1 = message.getPingRequest().getVal1();
                                        RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                                        builder.setPingResponse(RemoteProto.PingResponse.newBuilder().setVal1(val1)
                                                .build());
                                        try {
                                            builder.build().writeDelimitedTo(remoteManager.output);
                                        } catch (IOException exception) {
                                            exception.getMessage();
                                        }
                                        break;
                                    }
                                    case 31:
                                        // Case 31 turns voice recording on in the activity through
                                        // kind 5 on the main thread, only when a client handle
                                        // exists.
                                        if (remoteManager.clientHandle != null) {
                                            AppUtils.runOnMainThread(new RemoteTask(remoteManager, 5));
                                        }
                                        break;
                                    case 20:
                                        if (message.getImeKeyInject().hasTextFieldStatus()) {
                                            // Case 20 keeps the latest text field status and app
                                            // info. KeyEventTask kind 0 needs both before it sends
                                            // text.
                                            remoteManager.textFieldStatus = message.getImeKeyInject().getTextFieldStatus();
                                        }
                                        if (message.getImeKeyInject().hasAppInfo()) {
                                            remoteManager.appInfo = message.getImeKeyInject().getAppInfo();
                                        }
                                        message.toString();
                                        break;
                                    case 21:
                                        // Case 21: a positive IME counter shows the loading
                                        // indicator (kind 6), and zero or a negative counter hides
                                        // it (kind 8).
                                        if (message.getImeBatchEdit().getImeCounter() > 0) {
                                            if (remoteManager.clientHandle != null) {
                                                AppUtils.runOnMainThread(new RemoteTask(remoteManager, 6));
                                            }
                                            break;
                                        }
                                        if (remoteManager.clientHandle != null) {
                                            AppUtils.runOnMainThread(new RemoteTask(remoteManager, 8));
                                        }
                                        break;
                                    case 22:
                                        if (message.getImeShowRequest().hasRemoteTextFieldStatus()) {
                                            // Case 22 replaces the stored text field status and
                                            // posts kind 7 when a handle exists.
                                            String value = (remoteManager.textFieldStatus = message.getImeShowRequest()
                                                    .getRemoteTextFieldStatus()).getValue();
                                            if (remoteManager.clientHandle != null) {
                                                AppUtils.runOnMainThread(new RemoteTask(remoteManager, value));
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception exception) {
                            // The connection ended; told unless it was closed on purpose
                            if (remoteManager.socket == socket) {
                                remoteManager.handleSocketError();
                            }
                            // Any failure ends the loop, whether or not it was reported.
                            break;
                        }
                        continue;
                    }
                    try {
                        // The other mode reads raw packets into a new 65536-byte buffer on each
                        // pass. A result of -5 or an IOException closes the socket and stops; any
                        // other result keeps reading.
                        if (PacketParser.readPacket(remoteManager.input, new byte[65536]) != -5) {
                            continue;
                        }
                        remoteManager.closeSocket();
                    } catch (IOException exception) {
                        remoteManager.closeSocket();
                    }
                    break;
                }
                // Runs after either mode stops. The lock may already be released, so isHeld is
                // checked first and errors from release are ignored.
                WifiManager.WifiLock wifiLock = remoteManager.wifiLock;
                if (wifiLock != null) {
                    try {
                        if (wifiLock.isHeld()) {
                            remoteManager.wifiLock.release();
                        }
                    } catch (Exception exception) {
                    }
                }
                // workerThread is cleared as the reader's last step, after the lock is released.
                remoteManager.workerThread = null;
                return;
            }

            case 4:
                owner.callback.getClass();
                return;

            case 5: {
                // Kinds 5, 6 and 8 run on the main thread and cast clientHandle.activity to
                // AndroidTvActivity. An activity that is finishing is left alone.
                AndroidTvActivity activity = (AndroidTvActivity) owner.clientHandle.activity;
                if (!activity.isFinishing()) {
                    activity.setVoiceRecording(true);
                }
                return;
            }

            case 6: {
                AndroidTvActivity activity = (AndroidTvActivity) owner.clientHandle.activity;
                if (!activity.isFinishing()) {
                    activity.setLoadingVisible(true);
                }
                return;
            }

            case 7:
                owner.clientHandle.getClass();
                return;

            case 8: {
                AndroidTvActivity activity = (AndroidTvActivity) owner.clientHandle.activity;
                if (!activity.isFinishing()) {
                    activity.setLoadingVisible(false);
                }
                return;
            }

            default: {
                RemoteManager remoteManager = owner;
                Socket socket = remoteManager.socket;
                // Any kind not listed above sends VoiceEnd with session id -1, the same id kind 1
                // uses. A missing socket is reported through handleDisconnected.
                if (socket != null && socket.isConnected()) {
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    builder.setVoiceEnd(RemoteProto.VoiceEnd.newBuilder().setSessionId(-1)).build();
                    try {
                        builder.build().writeDelimitedTo(remoteManager.output);
                    } catch (SocketException | SSLException exception) {
                        remoteManager.handleSocketError();
                    } catch (IOException exception) {
                        exception.getMessage();
                    }
                } else {
                    remoteManager.handleDisconnected();
                }
                return;
            }
        }
    }
}
