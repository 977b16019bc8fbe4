// Stand-in for an internal class of Google Play Billing (com.google.android.gms.internal.play_billing; the served
// billing versions carry other internal names), with the members the project's billing copies call:
// an immutable list (zzk() gives the empty one).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class zzai<E> extends AbstractList<E> {
    private final List<E> items;

    zzai(List<E> items) {
        this.items = items;
    }

    public static <E> zzai<E> zzk() {
        return new zzai<>(Collections.<E>emptyList());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
