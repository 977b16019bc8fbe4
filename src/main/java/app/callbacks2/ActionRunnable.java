/*
 * Runnable that holds a Kotlin callback and a Y9_2 source, and on run passes both to one of three
 * static helpers chosen by the kind given at construction.
 */
package app.callbacks2;

import com.inmobi.media.V9_2;
import com.inmobi.media.Y9_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Y9_2 source;

    public ActionRunnable(kotlin.jvm.functions.Function1 callback, Y9_2 source, int i) {
        this.kind = i;
        this.callback = callback;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Y9_2 source = this.source;
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Kind 0 goes to V9_2.a and kind 1 to Y9_2.a; any other value, negatives included, falls
        // to Y9_2.b. The fields are final, so one instance always makes the same call.
        switch (i) {
            case 0:
                V9_2.a(callback, source);
                return;
            case 1:
                Y9_2.a(callback, source);
                return;
            default:
                Y9_2.b(callback, source);
                return;
        }
    }
}
