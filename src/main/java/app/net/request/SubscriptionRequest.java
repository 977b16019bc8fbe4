/*
 * A request that runs as a subscription. It renames its method to "subscribe" unless the method is
 * GET or POST, and either way it passes itself to its sink. It also gathers ResponseListener
 * callbacks in a public list.
 */
package app.net.request;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceSubscription;

import java.util.ArrayList;

import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONObject;

/**
 * A request that is sent as a subscription unless its method is GET or POST,
 * and that keeps the callbacks added to it.
 */
public final class SubscriptionRequest extends Request2
        implements ServiceSubscription {

    public final ArrayList listeners = new ArrayList<>();

    public SubscriptionRequest(DeviceService service, String url) {
        // The service must also implement CommandSink, or this cast throws ClassCastException. The
        // body is cast to Object, which selects the Request2 constructor that sets method to
        // "POST", so execute sends it unchanged.
        super((CommandSink) service, url, (Object) null, null);
    }

    @Override
    public final void execute() { sendSubscription(); }

    public final void addListener(ResponseListener callback) {
        listeners.add(callback);
    }

    public final void sendSubscription()
    {
        if(this.method.equalsIgnoreCase("GET")
                || this.method.equalsIgnoreCase("POST"))
            sink.sendCommand(this);
        else {
            this.method = "subscribe";
            sink.sendCommand(this);
        }
    }

    /**
     * Starts with method "subscribe", so sendSubscription keeps that name unless a caller sets
     * method to GET or POST first.
     */
    public SubscriptionRequest(CommandSink sink, String url, JSONObject body, ResponseListener callback) {
        super(sink, url, body, callback);
        this.method = "subscribe";
    }
}
