package ranges;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharProgressionIterator implements Iterator<Character>, KMappedMarker {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNextValue = false;
        if (step > 0) {
            if (Intrinsics.compare(first, last) <= 0) {
                hasNextValue = true;
            }
        } else if (Intrinsics.compare(first, last) >= 0) {
            hasNextValue = true;
        }
        this.hasNext = hasNextValue;
        this.next = !hasNextValue ? (int) last : (int) first;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final Character next() {
        int i = this.next;
        if (i == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return Character.valueOf((char) i);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
