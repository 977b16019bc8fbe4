/*
 * Finds, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable and stores it in addSuppressedMethod. The field stays null when no such method
 * matches, so callers must check it before invoking.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedAccess {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns only public methods, inherited ones included, so a non-public
        // addSuppressed is never found here.
        Method[] throwableMethods = Throwable.class.getMethods();

        Method found = null;
        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] paramTypes = method.getParameterTypes();

                if (paramTypes.length == 1 && Intrinsics.areEqual(paramTypes[0], Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
