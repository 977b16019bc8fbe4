// Replacement for the Connect SDK class (library not served): runs a command as one HTTP exchange in the background.
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.command.ServiceCommandError;

import app.net.request.Request2;
import app.net.request.ServiceError;

import java.net.URI;

final class HttpCommand {
    private HttpCommand() {}

    static void send(final Request2 command) {
        Util.runInBackground(() -> {
            try {
                HttpConnection c = HttpConnection.newInstance(URI.create(command.url));
                boolean post = "POST".equalsIgnoreCase(command.method) || command.body != null;
                c.setMethod(post ? HttpConnection.Method.POST : HttpConnection.Method.GET);
                if (command.body != null) {
                    String body = command.body.toString();
                    c.setHeader("Content-Type", body.startsWith("<") ? "text/xml; charset=\"utf-8\"" : "text/plain; charset=\"utf-8\"");
                    c.setPayload(body);
                }
                c.execute();
                int code = c.getResponseCode();
                if (code >= 200 && code < 300) Util.postSuccess(command.callback, c.getResponseString());
                else Util.postError(command.callback, ServiceCommandError.getError(code));
            } catch (Exception e) {
                Util.postError(command.callback, new ServiceError(e.getMessage(), null));
            }
        }, true);
    }
}
