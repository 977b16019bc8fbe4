package app.exception;

import Q9.k_2;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed(Throwable) is looked up once by reflection. getMethods lists only public
 * methods, and the field stays null if no match is found.
 */
public abstract class SuppressedAccess {
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();

        Method found = null;
        for (Method method : throwableMethods) {
            if (k_2.a(method.getName(), "addSuppressed")) {
                Class[] paramTypes = method.getParameterTypes();

                if (paramTypes.length == 1 && k_2.a(paramTypes[0], Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        for (Method method : throwableMethods) {
            if (k_2.a(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
