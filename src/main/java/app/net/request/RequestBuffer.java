package app.net.request;

import java.util.ArrayList;

/**
 * Has no fields, so every instance behaves the same as a RequestItem.
 */
public final class RequestBuffer implements RequestItem {

    public RequestBuffer() {
        // the list is created but not kept
        new ArrayList<>();
    }
}
