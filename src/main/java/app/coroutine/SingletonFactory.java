/*
 * A no-argument function object, shared through INSTANCE, whose every invoke returns a new,
 * separate Store, so each caller gets its own.
 */
package app.coroutine;

import app.lib.core.store.Store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda implements Function0 {
    public static final SingletonFactory INSTANCE = new SingletonFactory(0);

    public SingletonFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return new Store<>();
    }
}
