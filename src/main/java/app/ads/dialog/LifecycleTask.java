/*
 * Immutable pair of an untyped target and a type code; readers switch on type and cast target to
 * the class that type names.
 */
package app.ads.dialog;

/**
 * Entry of BaseApplication.tasks: type 0 holds an AdController, type 1 a DialogHolder, others an
 * ActivityMonitor. The lifecycle passes switch on type.
 */
public final class LifecycleTask {
    public final Object target;
    public final int type;

    public LifecycleTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
