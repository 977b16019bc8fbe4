/*
 * Small runnable for PairingThread steps, chosen by kind. 0 tears down the session if there is
 * one, 1 reconnects to the manager's host and port, 3 calls callback.clearCache, and every other
 * kind calls callback.tearDown. Kind 1 is run on the background executor, kinds 2 and 3 on the
 * main thread.
 */
package app.remote.control;

import com.ixsavo.control.android.polo.pairing.PairingSession;

public final class PairingTask
    implements Runnable {

    public final int kind;

    public final PairingThread owner;

    public PairingTask(PairingThread pairingThread, int id) {
        kind = id;
        owner = pairingThread;
    }

    public final void run() {
        switch (kind) {

            case 0: {
                PairingSession pairingSession = owner.session;
                if (pairingSession != null) {
                    pairingSession.teardown();
                }
                return;
            }

            case 1: {
                RemoteManager remoteManager = owner.manager;
                String host = remoteManager.host;
                remoteManager.connect(remoteManager.port, host);
                return;
            }

            case 3:
                // Kinds 3 and above use callback without a null check; the code that posts them
                // checks it first.
                owner.manager.callback.clearCache();
                return;

            default:
                owner.manager.callback.tearDown();
                return;
        }
    }
}
