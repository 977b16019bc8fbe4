/*
 * Runs one of eleven static methods of b4_2 on the stored target, chosen by type at construction;
 * types 0 to 9 each map to a fixed method, and any other value calls q.
 */
package app.callbacks;

import com.applovin.impl.b4_2;

public final class Task4Runner implements Runnable {
    public final int type;
    public final b4_2 target;

    public Task4Runner(b4_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type values are positional: reordering these cases changes which b4_2 method existing
        // callers trigger.
        switch (type) {
            case 0:
                b4_2.k(target);
                break;
            case 1:
                b4_2.j(target);
                break;
            case 2:
                b4_2.l(target);
                break;
            case 3:
                b4_2.u(target);
                break;
            case 4:
                b4_2.s(target);
                break;
            case 5:
                b4_2.o(target);
                break;
            case 6:
                b4_2.t(target);
                break;
            case 7:
                b4_2.i(target);
                break;
            case 8:
                b4_2.p(target);
                break;
            case 9:
                b4_2.n(target);
                break;
            default:
                b4_2.q(target);
                break;
        }
    }
}
