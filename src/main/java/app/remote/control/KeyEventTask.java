/*
 * Sends one protobuf message to the connected device, chosen by kind. Kind 0 inserts the given
 * text into the remote text field, and any other kind asks the device to open an app link built
 * from the text. Messages are written length-delimited to RemoteManager.output. Socket and SSL
 * failures go to handleSocketError, and other write failures are dropped.
 */
package app.remote.control;

import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public final class KeyEventTask
    implements Runnable {

    public final int kind;

    public final RemoteManager owner;

    public final String text;

    /**
     * id selects the message: only 0 is special, and every other value sends the app link.
     */
    public KeyEventTask(RemoteManager remoteManager, String text, int id) {
        kind = id;
        owner = remoteManager;
        this.text = text;
    }

    public final void run() {
        switch (kind) {

            case 0: {
                RemoteManager remoteManager = owner;
                Socket socket = remoteManager.socket;
                // If the socket is missing or not connected at this first check, kind 0 sends
                // nothing and does not call handleDisconnected, unlike the other kind.
                if (socket != null && socket.isConnected()) {
                    Socket currentSocket = remoteManager.socket;
                    if (currentSocket != null && currentSocket.isConnected()) {
                        // Both values come from messages the device sent earlier (RemoteTask kind
                        // 3, request cases 20 and 22). Until both have arrived, the text is
                        // silently not sent.
                        if (remoteManager.appInfo != null && remoteManager.textFieldStatus != null) {
                            RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                            RemoteProto.EditInfo.Builder editInfo = RemoteProto.EditInfo.newBuilder().setInsert(0);
                            // The batch edit carries the field counter and IME counter from the
                            // last received status and app info, plus one edit with insert 0 and
                            // an ImeObject holding the text with both params 0.
                            builder.setImeBatchEdit(RemoteProto.ImeBatchEdit.newBuilder()
                                    .setFieldCounter(remoteManager.textFieldStatus.getCounterField())
                                    .setImeCounter(remoteManager.appInfo.getCounter())
                                    .addEditInfo(editInfo.setTextFieldStatus(RemoteProto.ImeObject.newBuilder()
                                    .setParam1(0).setParam2(0).setStr(this.text).build()).build()).build());
                            try {
                                builder.build().writeDelimitedTo(remoteManager.output);
                            } catch (SocketException | SSLException exception) {
                                remoteManager.handleSocketError();
                            } catch (IOException exception) {
                                exception.getMessage();
                            }
                        }
                    } else {
                        remoteManager.handleDisconnected();
                    }
                }
                return;
            }

            default: {
                RemoteManager remoteManager = owner;
                Socket socket = remoteManager.socket;
                if (socket != null && socket.isConnected()) {
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    builder.setAppLinkLaunchRequest(RemoteProto.AppLinkLaunchRequest.newBuilder()
                            .setAppLink("market://launch?id=" + this.text).build());
                    try {
                        builder.build().writeDelimitedTo(remoteManager.output);
                    } catch (SocketException | SSLException exception) {
                        remoteManager.handleSocketError();
                    } catch (IOException exception) {
                        exception.getMessage();
                    }
                } else {
                    // Unlike kind 0, a missing or unconnected socket is reported through
                    // handleDisconnected.
                    remoteManager.handleDisconnected();
                }
                return;
            }
        }
    }
}
