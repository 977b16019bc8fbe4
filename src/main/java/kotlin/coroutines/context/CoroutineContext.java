/*
 * Context contract covering combining with plus, folding over elements, lookup by key and removal
 * by key.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);
}
