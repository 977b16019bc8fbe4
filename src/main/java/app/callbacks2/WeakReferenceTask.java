/*
 * Runnable that passes a stored WeakReference to N7_2.b when type is 0 and to N7_2.a otherwise.
 */
package app.callbacks2;

import com.inmobi.media.N7_2;

import java.lang.ref.WeakReference;

public final class WeakReferenceTask implements Runnable {

    public final int type;

    /**
     * The referent is not held strongly, so it may be collected before run(); the callee gets the
     * reference itself.
     */
    public final WeakReference reference;

    public WeakReferenceTask(int i, WeakReference weakReference) {
        this.type = i;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                N7_2.b(this.reference);
                return;
            default:
                N7_2.a(this.reference);
                return;
        }
    }
}
