/*
 * Holds one process-wide connection to a TV remote-control endpoint and reports its lifecycle to
 * registered listeners. connectTv resolves the address and authenticates in the background. On
 * success it starts a heartbeat that checks the connection every three seconds. The static remote
 * field is the shared state read by every send, by the heartbeat and by isConnected, and setting
 * it to null is what ends the heartbeat. Sends are dropped while no remote exists, and any send
 * failure tears the connection down through disConnect.
 */
package com.connectsdk.service.samsung.port55;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.connectsdk.etc.helper.ThreadPoolHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SamTvControl {
    private static final String TAG = "";
    /**
     * Notification follows registration order, and a listener added twice is called twice.
     */
    private final List<SamConnectListener> mSamConnectListeners = new ArrayList<>();
    /**
     * Static and shared by the singleton; null means not connected.
     */
    private static SamsungRemote samsungRemote;
    private static SamTvControl samTvControl;
    /**
     * Keeps a second heartbeat loop from starting. It is set only once the loop's first round
     * finds a remote.
     */
    private boolean isHeartbeatRunning = false;

    /**
     * Lazy singleton; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized SamTvControl get() {
        if (samTvControl == null) {
            samTvControl = new SamTvControl();
        }
        return samTvControl;
    }

    public void addConnectListener(SamConnectListener samConnectListener) {
        if (samConnectListener == null) {
            return;
        }
        mSamConnectListeners.add(samConnectListener);
    }

    private void startHeartbeat() {
        if (isHeartbeatRunning) {
            return;
        }

        ThreadPoolHelper.generateExecutor().execute(() -> {
            while (true) {
                // Read the shared remote once per round so a concurrent disconnect can't null it mid-check
                SamsungRemote remote = samsungRemote;
                if (remote == null) {
                    break;
                }
                // A running loop rereads the field each round, so after a reconnect it polls the
                // new remote.
                isHeartbeatRunning = true;
                try {
                    remote.checkConnection();
                    try {
                        // An interrupted sleep simply starts the next check early.
                        Thread.sleep(3000);
                    } catch (InterruptedException ignored) {
                        ignored.getMessage();
                    }
                } catch (IOException e) {
                    disConnect();
                    isHeartbeatRunning = false;
                    return;
                }
            }
            // Reached when the remote was cleared elsewhere, for example by disConnect or by a
            // rejected reconnect.
            disConnect();
            isHeartbeatRunning = false;
        });

    }

    public void connectTv(@NonNull String tvIp) {
        if (TextUtils.isEmpty(tvIp)) {
            return;
        }
        ThreadPoolHelper.generateExecutor().execute(() -> {
            // Any earlier remote is closed first, so a reconnect replaces it.
            if (samsungRemote != null) {
                samsungRemote.close();
                samsungRemote = null;
            }
            try {
                InetAddress inetAddress = InetAddress.getByName(tvIp);
                samsungRemote = new SamsungRemote(inetAddress);
                TVReply tvReply = samsungRemote.authenticate("RemoteControl");
                // Any reply other than ALLOWED or DENIED is reported as fail.
                if (tvReply == TVReply.ALLOWED) {
                    // Iterates over a copy, so a listener may unregister itself from inside its
                    // callback.
                    for (SamConnectListener listener : new ArrayList<>(mSamConnectListeners)) {
                        listener.connected();
                    }
                    startHeartbeat();
                } else if (tvReply == TVReply.DENIED) {
                    samsungRemote = null;
                    for (SamConnectListener listener : new ArrayList<>(mSamConnectListeners)) {
                        listener.denied();
                    }
                } else {
                    samsungRemote = null;
                    for (SamConnectListener listener : new ArrayList<>(mSamConnectListeners)) {
                        listener.fail();
                    }
                }
            } catch (IOException e) {
                // Covers failures from address lookup, from construction and from authenticate.
                samsungRemote = null;
                for (SamConnectListener listener : new ArrayList<>(mSamConnectListeners)) {
                    listener.fail();
                }
            }
        });
    }

    public void disConnect() {
        try {
            // Closing runs on the executor, while listeners are notified right away on the
            // caller's thread. disConnected can therefore arrive before the close, and isConnected
            // can briefly still return true.
            ThreadPoolHelper.generateExecutor().execute(() -> {
                if (samsungRemote != null) {
                    samsungRemote.close();
                    samsungRemote = null;
                }
            });
            for (SamConnectListener listener : mSamConnectListeners) {
                listener.disConnected();
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    /**
     * Only shows that a remote object exists. It turns true once construction succeeds, before
     * authentication has answered.
     */
    public boolean isConnected() {
        return samsungRemote != null;
    }

    public void removeAllConnectListener() {
        mSamConnectListeners.clear();
    }

    public void removeConnectListener(SamConnectListener samConnectListener) {
        if (samConnectListener == null) {
            return;
        }
        mSamConnectListeners.remove(samConnectListener);
    }

    public void sendSamKey(Keycode keycode) {
        // Checked on the calling thread; the worker reads the field again when it runs.
        if (samsungRemote == null || keycode == null) {
            return;
        }
        ThreadPoolHelper.generateExecutor().execute(() -> {
            try {
                samsungRemote.keycode("");
                samsungRemote.keycode(keycode);
            } catch (Exception e) {
                e.getMessage();
                disConnect();
            }
        });
    }

    public void sendSamKeyAsync(Keycode keycode) {
        if (samsungRemote == null || keycode == null) {
            return;
        }
        ThreadPoolHelper.generateExecutor().execute(() -> {
            try {
                // Any exception here, as in the other senders, ends the whole connection.
                samsungRemote.keycodeAsync(keycode);
            } catch (Exception e) {
                e.getMessage();
                disConnect();
            }
        });
    }

    public void sendSamKey(String keycode) {
        if (samsungRemote == null || TextUtils.isEmpty(keycode)) {
            return;
        }
        ThreadPoolHelper.generateExecutor().execute(() -> {
            try {
                samsungRemote.keycode(keycode);
            } catch (Exception e) {
                e.getMessage();
                disConnect();
            }
        });
    }

    public void sendSamKeyAsync(String keycode) {
        if (samsungRemote == null || TextUtils.isEmpty(keycode)) {
            return;
        }
        ThreadPoolHelper.generateExecutor().execute(() -> {
            try {
                samsungRemote.keycodeAsync(keycode);
            } catch (Exception e) {
                e.getMessage();
                disConnect();
            }
        });
    }

    /**
     * connected, denied and fail run on a worker thread; disConnected runs on whichever thread
     * called disConnect.
     */
    public interface SamConnectListener {
        void connected();

        void fail();

        void denied();

        void disConnected();
    }

}
