/*
 * A keyed node of a circular doubly linked list.
 */
package pool;

import java.util.ArrayList;

/**
 * Entry of the grouped linked map that TaggedHolder kind 18 keeps (bitmap pool): the values stored
 * under one key, in a ring ordered by last use.
 */
public final class LinkedEntry {
    public final Poolable key;
    public ArrayList values;
    /**
     * A new entry points at itself, forming a one-node ring, so linking and unlinking need no null
     * checks.
     */
    public LinkedEntry next = this;
    public LinkedEntry prev = this;

    public LinkedEntry(Poolable key) {
        this.key = key;
    }
}
