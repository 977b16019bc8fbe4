package app.net.request;

import com.connectsdk.service.command.ServiceSubscription;

import java.util.ArrayList;

/**
 * Has no fields, so every instance behaves the same as a RequestItem.
 */
public final class RequestBuffer implements ServiceSubscription {

    public RequestBuffer() {
        // the list is created but not kept
        new ArrayList<>();
    }
}
