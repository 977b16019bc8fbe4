/*
 * Runnable that defers a C0_2 call carrying an E0_2 target and a WeakReference, passing both to
 * C0_2.b for type 0 and to C0_2.a otherwise.
 */
package app.callbacks2;

import com.inmobi.media.C0_2;
import com.inmobi.media.E0_2;

import java.lang.ref.WeakReference;

public final class LoaderWeakTask implements Runnable {

    public final int type;

    public final E0_2 target;

    /**
     * Only the WeakReference is stored, so its referent may already be cleared when run() fires;
     * the callee receives the reference, not its value.
     */
    public final WeakReference reference;

    public LoaderWeakTask(E0_2 target, WeakReference weakReference, int i) {
        this.type = i;
        this.target = target;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                C0_2.b(this.target, this.reference);
                return;
            default:
                C0_2.a(this.target, this.reference);
                return;
        }
    }
}
