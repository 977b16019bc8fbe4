/*
 * Pairing listener for PairingThread in which only the input-device role does any work; the other
 * callbacks do nothing. It asks the UI to prepare for a code, then blocks the pairing thread on
 * the PairingThread monitor until a secret is set or pairing is cancelled. It then passes the
 * decoded secret to the session, or tears the session down.
 */
package app.remote.control;


import app.billing.check.AppUtils;

import com.ixsavo.control.android.polo.pairing.PairingListener;
import com.ixsavo.control.android.polo.pairing.PairingSession;

public final class PairingCallback
    implements PairingListener {

    public final PairingThread owner;

    public PairingCallback(PairingThread pairingThread) {
        owner = pairingThread;
    }

    public final void onLogMessage(PairingListener.LogLevel level, String s) {
    }

    public final void onPerformInputDeviceRole(PairingSession pairingSession) {
        // PairingTask kind 3 runs callback.clearCache on the main thread. This is skipped when
        // pairing was already cancelled or no callback is set.
        if (!owner.cancelled && owner.manager.callback != null) {
            AppUtils.runOnMainThread(new PairingTask(owner, 3));
        }
        String secret = null;
        synchronized (owner) {
            synchronized (owner) {
                boolean flag = owner.cancelled;
                if (!flag) {
                    String s = owner.secret;
                    // A secret that is already set is used at once, without waiting.
                    if (s == null) {
                        // Block until the user has entered the pairing code
                        try {
                            // Whoever sets secret or cancelled must call notify on this same
                            // PairingThread object, or this thread waits with no end. An interrupt
                            // leaves secret null.
                            owner.wait();
                            if (!owner.cancelled) {
                                secret = owner.secret;
                            }
                        } catch (InterruptedException interruptedexception) {
                        }
                    } else
                        secret = s;
                }
            }
        }

        // Cancellation, an interrupt, or a wakeup with no secret all end the session here instead
        // of pairing.
        if (owner.cancelled || secret == null) {
            pairingSession.teardown();
            return;
        }
        boolean flag1;

        try {
            flag1 = owner.manager.enabled;
            // The decoder depends on the manager's mode: the session's own encoder when enabled is
            // false, RemoteManager.parseSecret when it is true. A code that fails to decode, or a
            // session in the wrong state, tears the session down.
            if (!flag1) {
                pairingSession.setSecret(pairingSession.getEncoder().decodeToBytes(secret));
            } else {
                pairingSession.setSecret(RemoteManager.parseSecret(secret));
            }
        } catch (IllegalArgumentException illegalargumentexception) {
            pairingSession.teardown();
        } catch (IllegalStateException illegalstateexception) {
            pairingSession.teardown();
        }
    }

    public final void onPerformOutputDeviceRole(PairingSession pairingSession, byte bytes[]) {
    }

    public final void onSessionCreated(PairingSession pairingSession) {
    }

    public final void onSessionEnded(PairingSession pairingSession) {
    }
}
