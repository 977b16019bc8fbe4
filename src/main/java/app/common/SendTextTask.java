/*
 * Runnable that performs one blocking send to a Roku, chosen by kind, and then returns. Null text
 * does nothing, and any exception is caught and goes no further, so the running thread carries on.
 */
package app.common;

import app.api.KeyEventRequest;
import app.billing.TaggedHolder;
import app.firetv.FileUtils;
import app.tv.RemoteSession;

/**
 * Types text on a Roku over HTTP ECP: one POST /keypress/Lit_<char> per character (URL-encoded),
 * 100 ms apart, as the session socket does with its Lit_ keys. Kind 2 instead launches the app
 * whose id is text (POST /launch/<id>).
 */
public final class SendTextTask implements Runnable {
    public final String address;
    public final String text;
    public final int kind;

    public SendTextTask(String address, String text, int kind) {
        this.address = address;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (text == null) {
            return;
        }
        if (kind == 2) {
            try {
                // RemoteSession.buildUrl turns the address into the base URL both branches use;
                // here the app id becomes the request path, and the send goes through a
                // TaggedHolder of kind 17.
                KeyEventRequest request = new KeyEventRequest(RemoteSession.buildUrl(address), 3);
                request.path = text;
                new TaggedHolder(request, null, false, 17).sendRequest();
            } catch (Exception e) {
                e.getMessage();
            }
            return;
        }
        try {
            FileUtils.sendText(RemoteSession.buildUrl(address), text);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
