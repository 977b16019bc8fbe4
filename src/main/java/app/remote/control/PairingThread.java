/*
 * Thread that pairs with the device at host and port over SSL, using the manager's key managers as
 * its own identity. It chooses the wire format and code encodings from manager.enabled and runs
 * the blocking doPair with a PairingCallback. On success it stores the server certificate and
 * reconnects through PairingTask kind 1. On failure or any exception it tears the session down,
 * closes the manager's socket and posts PairingTask kind 2. host and port must be set before
 * start(), and cancelled and secret are shared with PairingCallback through this object's monitor.
 */
package app.remote.control;

import android.os.Handler;
import android.os.HandlerThread;

import app.billing.check.AppUtils;
import app.billing.check.BackgroundExecutor;

import com.ixsavo.control.android.polo.pairing.ClientPairingSession;
import com.ixsavo.control.android.polo.pairing.PairingContext;
import com.ixsavo.control.android.polo.pairing.PairingSession;
import com.ixsavo.control.android.polo.pairing.message.EncodingOption;
import com.ixsavo.control.android.polo.ssl.DummySSLSocketFactory;
import com.ixsavo.control.android.polo.wire.WireFormat;

import java.io.IOException;

import javax.net.ssl.SSLSocket;

public final class PairingThread
    extends Thread {

    /**
     * Set from other threads to stop pairing. PairingCallback checks it before and after waiting
     * on this object.
     */
    public boolean cancelled;

    public final Handler handler;

    public final RemoteManager manager;

    public int port;

    /**
     * The pairing code the user enters. PairingCallback waits on this object until it is non-null.
     */
    public String secret;

    public String host;

    public ClientPairingSession session;

    public PairingThread(RemoteManager remoteManager) {
        manager = remoteManager;
        // The HandlerThread must be started before getLooper(): getLooper blocks until the started
        // thread has prepared its looper, and returns null for a thread that was never started.
        HandlerThread handlerthread = new HandlerThread("PairingClient.Network");
        handlerthread.start();
        handler = new Handler(handlerthread.getLooper());
    }

    public final void run() {
        RemoteManager remoteManager;
        remoteManager = manager;
        try {
            SSLSocket sslSocket = (SSLSocket) DummySSLSocketFactory.fromKeyManagers(remoteManager.keyStore.getKeyManagers())
                .createSocket(host, port);
            PairingContext pairingContext = PairingContext.fromSslSocket(sslSocket, false);
            WireFormat format;
            EncodingOption.EncodingType encodingType;
            // enabled false selects JSON with a hexadecimal encoding of size 4 in both directions.
            // true selects protocol buffers with 6 for input and 4 for output, and a different
            // first name string.
            if (!remoteManager.enabled) {
                format = WireFormat.JSON;
                session = new ClientPairingSession(format.getWireInterface(pairingContext), pairingContext, "AndroidTV", "GoogleTV",
                    remoteManager.enabled);

                encodingType = EncodingOption.EncodingType.ENCODING_HEXADECIMAL;
                EncodingOption encodingOption = new EncodingOption(encodingType, 4);
                session.addInputEncoding(encodingOption);
                session.addOutputEncoding(encodingOption);

            } else {
                format = WireFormat.PROTOCOL_BUFFERS;
                session = new ClientPairingSession(format.getWireInterface(pairingContext), pairingContext, "AndroidTv2", "GoogleTV",
                    remoteManager.enabled);

                encodingType = EncodingOption.EncodingType.ENCODING_HEXADECIMAL;
                EncodingOption outputEncoding = new EncodingOption(encodingType, 4);
                EncodingOption inputEncoding = new EncodingOption(encodingType, 6);
                session.addInputEncoding(inputEncoding);
                session.addOutputEncoding(outputEncoding);
            }

            // doPair blocks this thread, including while PairingCallback waits for the code.
            if (session.doPair(new PairingCallback(this))) {
                // The certificate is stored before PairingTask kind 1 is queued, so the reconnect
                // starts only after it is in the key store.
                remoteManager.keyStore.storeCertificate(pairingContext.getServerCertificate());
                BackgroundExecutor.execute(new PairingTask(this, 1));
            } else {
                PairingSession pairingSession = session;
                if (pairingSession != null) {
                    pairingSession.teardown();
                }
                remoteManager.closeSocket();
                if (remoteManager.callback != null) {
                    AppUtils.runOnMainThread(new PairingTask(this, 2));
                }
            }

            try {
                // The pairing socket is closed after either result, and errors from closing are
                // ignored.
                sslSocket.close();
            } catch (IOException ioException) {
            }
        } catch (Exception exception) {
            // Any exception, including failure to open the socket, takes the same path as a failed
            // pairing.
            PairingSession pairingSession1 = session;
            if (pairingSession1 != null) {
                pairingSession1.teardown();
            }
            remoteManager.closeSocket();
            if (remoteManager.callback != null) {
                AppUtils.runOnMainThread(new PairingTask(this, 2));
            }
        }

    }
}
