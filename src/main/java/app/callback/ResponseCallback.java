/*
 * Multi-role callback whose kind is fixed at construction, yet only construct switches on it;
 * every other interface method behaves the same for every instance. The three send methods accept
 * their input and do nothing with it. The two shared constants differ only by kind.
 */
package app.callback;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.MessageLite;

import app.dialogs.DialogCallback;
import app.ads2.AdDelegate;
import app.remote.control.RemoteManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One class for several roles, told apart by kind. Kind 12 is the message sink that the billing set-up
 * in AppInitCoroutine hands to PayManager through MultiCallback; it accepts the messages and sends
 * them nowhere. Kinds 8 and 9 are Gson object constructors; kind 2 turns a billing log message into
 * bytes; kind 25 is the wall clock of the datatransport runtime; kind 20 is the PIN dialog callback
 * of an Android TV pairing started from the search screen. SHARED is the request kind of the timeout ad container, VIEW that of a container-bound one.
 */
public final class ResponseCallback implements ObjectConstructor, Transformer, Clock, DialogCallback {
    /**
     * The class does not override equals, so these shared instances compare by identity, and kind
     * is the only thing that sets them apart.
     */
    public static final ResponseCallback SHARED = new ResponseCallback(0);
    /** Request kind of a container-bound (view) ad request (ViewHolderState). */
    public static final ResponseCallback VIEW = new ResponseCallback(1);
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    public void sendMessage(String payload) {
    }

    public void sendMessageAsync(String raw) {
    }

    public void sendText(String text) {
    }

    @Override
    public Object construct() {
        // Kind 8 builds a plain Collection, kind 9 a Map keyed by a non-String type.
        switch (this.kind) {
            // Only kind 8 gets a list; every other kind, not just 9, gets an insertion-ordered
            // LinkedHashMap.
            case 8:
                return new ArrayList();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public Object apply(Object input) {
        // The cast throws ClassCastException unless the input is a protobuf message, which becomes
        // its serialized bytes.
        return ((MessageLite) input).toByteArray();
    }

    @Override
    public long getTime() {
        // Wall-clock milliseconds since the epoch, which jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    /** Cancelling the PIN dialog stops the pairing. */
    @Override
    public void cancel() {
        // Goes to the RemoteManager singleton; this callback keeps no pairing state of its own.
        RemoteManager.getInstance().stop();
    }

    /** The entered PIN becomes the pairing secret, as on the Android TV screen's PIN dialog (AdDelegate). */
    @Override
    public void onTextEntered(String str) {
        // A fresh AdDelegate is made for each entry, so this class holds no delegate between
        // calls.
        new AdDelegate().onTextEntered(str);
    }
}
