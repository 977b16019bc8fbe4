/*
 * Finds a declared method by name and argument count, invokes it reflectively, and unwraps what
 * the body throws, so callers see its exceptions as from a direct call.
 */
package app.dispatch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a lambda body that a served library keeps private (R8 had renamed it into these hubs) by its
 * name in the served version; no public API of the library runs that body alone.
 */
public final class LibraryLambda {
    private LibraryLambda() {
    }

    public static Object run(Class<?> owner, String name, Object receiver, Object... args) {
        try {
            for (Method method : owner.getDeclaredMethods()) {
                // Only the argument count is compared, not the types; the first hit in
                // getDeclaredMethods order wins, an order the JVM does not fix; inherited methods
                // are not searched.
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(receiver, args);
                }
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked exceptions and errors are rethrown as they are; checked ones are wrapped
            // in IllegalStateException.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException(owner.getName() + "." + name + " not found");
    }
}
