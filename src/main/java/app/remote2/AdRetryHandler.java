/*
 * A polling thread started for each readiness check. Each round sleeps, reads the controller's
 * helper, controlBound, setup and setupReady afresh, and the thread stops at the first success, on
 * release or on interrupt. Nothing is locked, so each round sees the fields as other threads have
 * last left them.
 */
package app.remote2;

import android.os.RemoteException;

import app.ir.LgQremoteTransmitter;
import app.model.MultiHolder;

/**
 * Waits on its own thread until both QuickSet services are bound and the setup service reports
 * ready, then marks the transmitter held by the controller's helper as connected. Gives up after
 * ten checks half a second apart, or as soon as the session is released (helper cleared).
 */
public final class AdRetryHandler extends Thread {

    public final RemoteController controller;

    public AdRetryHandler(RemoteController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Ten rounds of 500 ms cap the wait at about five seconds; after the last failed round the
        // thread simply ends without marking anything.
        for (int attempt = 0; attempt < 10; attempt++) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // An interrupt ends the wait and leaves the transmitter unmarked.
                return;
            }
            // Read once per round into a local, so the later cast uses the same helper that passed
            // the null check.
            MultiHolder helper = controller.helper;
            if (helper == null) {
                return;
            }
            // setup is checked first, so ensureConnected does not rebind and start another retry.
            if (controller.controlBound && controller.setup != null) {
                boolean ready = controller.setupReady;
                try {
                    // When setupReady is already set, the service call is skipped; a
                    // RemoteException counts as not ready for this round.
                    ready = ready || controller.ensureConnected();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (ready) {
                    ((LgQremoteTransmitter) helper.target).connected = true;
                    return;
                }
            }
        }
    }
}
