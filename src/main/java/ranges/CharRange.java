package ranges;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression implements ClosedRange {
    static {
        new CharRange((char) 1, (char) 0);
    }

    public final boolean contains(char c) {
        return Intrinsics.compare(this.first, c) <= 0 && Intrinsics.compare(c, this.last) <= 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char start = this.first;
            char end = this.last;
            CharRange charRange = (CharRange) obj;
            // two empty ranges are equal
            if (Intrinsics.compare(start, end) > 0 && Intrinsics.compare(charRange.first, charRange.last) > 0) {
                return true;
            }
            return start == charRange.first && end == charRange.last;
        }
        return false;
    }

    public final Comparable getEndInclusive() {
        return Character.valueOf(this.last);
    }

    public final Comparable getStart() {
        return Character.valueOf(this.first);
    }

    public final int hashCode() {
        char start = this.first;
        char end = this.last;
        return Intrinsics.compare(start, end) > 0 ? -1 : (start * 31) + end;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }

    public CharRange(char start, char end) {
        super(start, end);
    }
}
