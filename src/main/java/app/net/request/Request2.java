/*
 * Holds a call's URL, body and callback, and runs by passing itself to its CommandSink's
 * sendCommand, which reads these public fields, including the changeable method and retries.
 */
package app.net.request;

import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONObject;

/**
 * A request that is handed to its {@link CommandSink} for execution.
 */
public class Request2 {

    public final ResponseListener callback;

    public final Object body;

    public final CommandSink sink;

    public final String url;

    public String method;

    public int retries;

    public Request2
    (CommandSink sink, String url, Object body, ResponseListener callback) {
        this.sink = sink;
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.method = "POST";
    }

    public void execute() { sink.sendCommand(this); }

    /**
     * A body typed as JSONObject selects this constructor, which sets method to "request" and
     * retries to -1; the Object constructor uses "POST" and leaves retries at 0.
     */
    public Request2
    (CommandSink sink, String url, JSONObject body, ResponseListener callback)
    {
        this.sink = sink;
        this.url = url;
        this.body = body;
        this.retries = -1;
        this.method = "request";
        this.callback = callback;
    }
}
