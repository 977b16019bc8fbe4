/*
 * Implements E1.u by taking a k_2 result and a list in b and passing them, with the owner and item
 * captured at construction, to Y9_2.a when kind is 0 or to Y9_2.b for any other kind.
 */
package app.callbacks2;

import E1.k_2;

import com.inmobi.media.W9_2;
import com.inmobi.media.Y9_2;

import java.util.List;

public final class ListenerAdapter implements E1.u {
    public final int kind;
    public final Y9_2 owner;
    public final W9_2 item;

    public ListenerAdapter(Y9_2 owner, W9_2 item, int i) {
        this.kind = i;
        this.owner = owner;
        this.item = item;
    }

    @Override // E1.u
    public final void b(k_2 result, List list) {
        int i = this.kind;
        W9_2 item = this.item;
        Y9_2 owner = this.owner;
        switch (i) {
            case 0:
                Y9_2.a(owner, item, result, list);
                return;
            default:
                Y9_2.b(owner, item, result, list);
                return;
        }
    }
}
