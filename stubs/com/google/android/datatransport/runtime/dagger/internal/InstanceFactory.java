// Stand-in for Google datatransport (not served): the dagger factory that hands out one given instance.
package com.google.android.datatransport.runtime.dagger.internal;

public final class InstanceFactory<T> implements Factory<T> {
    private final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Accepts null, where dagger's create rejects it.
     */
    public static <T> Factory<T> create(T instance) {
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
