/*
 * Singleton key under which the continuation interceptor is stored and found in a context.
 */
package kotlin.coroutines.context;

public final class InterceptorKey implements ContextKey {

    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
