/*
 * One shared link to a VIDAA TV's MQTT broker. connect and sendKey both queue their work on a
 * single worker thread, so a key sent right after connect is published only after that connect
 * attempt ends. The worker owns client: connect replaces it and reports the outcome to
 * connectListener through the main looper. sendKey publishes on whatever client is current and
 * drops the key when none is connected.
 */
package com.ixsavo.control.tv.universal.pro.vidaa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Remote keys for a VIDAA TV through the MQTT broker the TV runs (MQTT 3.1.1 on port 36669, the
 * broker's default login): a key is a PUBLISH of its name ("KEY_POWER", "KEY_VOLUMEUP", ...) to
 * /remoteapp/tv/remote_service/CLIENT_ID/actions/sendkey. A TV whose broker only takes TLS with the
 * maker's client certificate is not reached: no certificate comes with the app.
 */
public final class VidaaKeyManager {
    public static final int PORT = 36669;
    private static VidaaKeyManager instance;

    /** Told on the main thread whether connect reached the TV. */
    public interface ConnectListener {
        void onConnected();

        void onFailed();
    }

    public ConnectListener connectListener;
    public int port = PORT;
    /**
     * One random id per instance, made once. It serves both as the MQTT client id and as part of
     * the publish topic, so every connection and key of this instance uses the same id.
     */
    private final String clientId = "remote_" + UUID.randomUUID().toString().substring(0, 8);
    /** Connects and sends one after the other, off the main thread, in the order asked. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private MqttClient client;

    /**
     * Lazily made singleton. synchronized makes threads asking at the same time get one instance,
     * and with it one worker and one client.
     */
    public static synchronized VidaaKeyManager getInstance() {
        if (instance == null) {
            instance = new VidaaKeyManager();
        }
        return instance;
    }

    /** Drops any earlier link and connects to the TV at ip; the connectListener hears the outcome. */
    public void connect(Context context, String ip) {
        worker.execute(() -> {
            boolean connected = false;
            try {
                // The old client is forcibly disconnected (no quiesce time, up to 1000 ms for the
                // disconnect) and closed first. This releases the earlier session before a new one
                // opens with the same client id.
                if (client != null) {
                    client.disconnectForcibly(0, 1000);
                    client.close();
                    client = null;
                }
                // A new client is made on every connect, with in-memory persistence so no
                // in-flight message state is written to storage.
                MqttClient c = new MqttClient("tcp://" + ip + ":" + port, clientId, new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setUserName("hisenseservice");
                options.setPassword("multimqttservice".toCharArray());
                // Paho counts this timeout in seconds, so an unreachable ip fails after about 5
                // seconds and onFailed follows.
                options.setConnectionTimeout(5);
                c.connect(options);
                // client is assigned only after connect returns. On failure sendKey finds no
                // connected client and drops keys until a later connect succeeds.
                client = c;
                connected = true;
            } catch (MqttException e) {
                e.printStackTrace();
            }
            // The result is copied into a local that never changes, because the lambda posted
            // below cannot capture connected, which is reassigned.
            boolean ok = connected;
            new Handler(Looper.getMainLooper()).post(() -> {
                // connectListener is read on the main thread when the result is delivered, so
                // whichever listener is set at that moment hears it; with none set, the outcome is
                // lost.
                ConnectListener l = connectListener;
                if (l != null) {
                    if (ok) {
                        l.onConnected();
                    } else {
                        l.onFailed();
                    }
                }
            });
        });
    }

    /** Sends the key when connected; without a link the key is dropped. */
    public void sendKey(String key) {
        // Queued behind any pending connect on the same worker, so keys go out in call order and
        // only after that connect has finished.
        worker.execute(() -> {
            MqttClient c = client;
            if (c == null || !c.isConnected()) {
                return;
            }
            try {
                // QoS 1 has the broker acknowledge the publish, and retained false keeps the key
                // from being replayed to later subscribers. The payload is the key name in UTF-8;
                // for example, KEY_VOLUMEUP is 12 bytes.
                c.publish("/remoteapp/tv/remote_service/" + clientId + "/actions/sendkey",
                        key.getBytes(StandardCharsets.UTF_8), 1, false);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        });
    }
}
