/*
 * Base for context elements that carry a fixed key and hand plus, fold, get and minusKey to static
 * helpers in StringUtils, passing themselves as the element.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public abstract class AbstractContextElement implements ContextElement {
    /**
     * Identifies the element within a context; it is checked for null at construction and never
     * changes.
     */
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return StringUtils.plus(this, context);
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        return (R)StringUtils.fold(this, initial, operation);
    }

    @Override
    public <C extends ContextElement> C get(ContextKey key) {
        return (C) StringUtils.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return StringUtils.minusKey(this, key);
    }
}
