package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNextValue = false;
        if (step > 0) {
            if (first <= last) {
                hasNextValue = true;
            }
        } else if (first >= last) {
            hasNextValue = true;
        }
        this.hasNext = hasNextValue;
        this.next = !hasNextValue ? last : first;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final int nextInt() {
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
        return i;
    }
}
