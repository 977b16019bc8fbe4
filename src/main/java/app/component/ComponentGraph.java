/*
 * A plain mutable set of wiring: fields are public, start null, and are set by whoever builds the
 * graph; nothing here orders or checks them.
 */
package app.component;

import app.context.ContextHolder;
import app.misc.MultiCallback;

import javax.inject.Provider;

/**
 * The transport component AdDelegate.createComponents wires: the context and the providers built
 * on it. requestProvider yields the transport runtime.
 */
public final class ComponentGraph {
    public Provider constantsProvider;
    public ContextHolder contextHolder;
    public Provider resourceProvider;
    public MultiCallback multiCallback;
    public Provider callbackProvider;
    public Provider requestProvider;
}
