/*
 * Runnable that defers one of five D5_2 calls taking the target and two Strings, with the call
 * picked by type.
 */
package app.callbacks2;

import com.inmobi.media.D5_2;

public final class BridgeStringPairTask implements Runnable {

    /**
     * 0 maps to a, 1 to c, 2 to d and 3 to e; any other value, such as 4 or -1, goes to D5_2.b, so
     * b has no number of its own.
     */
    public final int type;

    public final D5_2 target;

    /**
     * first and second keep their order in every call, so swapping the constructor's String
     * arguments swaps them for the callee.
     */
    public final String first;

    public final String second;

    public BridgeStringPairTask(D5_2 target, String str, String str2, int i) {
        this.type = i;
        this.target = target;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                D5_2.a(this.target, this.first, this.second);
                return;
            case 1:
                D5_2.c(this.target, this.first, this.second);
                return;
            case 2:
                D5_2.d(this.target, this.first, this.second);
                return;
            case 3:
                D5_2.e(this.target, this.first, this.second);
                return;
            default:
                D5_2.b(this.target, this.first, this.second);
                return;
        }
    }
}
