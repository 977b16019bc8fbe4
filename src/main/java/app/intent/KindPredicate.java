/*
 * Builds Predicate objects without arguments, each forwarding test to one static helper on
 * IntentSanitizer.Builder chosen by kind. The tested item is cast to the type that helper takes:
 * ComponentName for kinds 0 and 7, String for 2, 4, 5 and 6, Uri for 3 and 8, ClipData for 9, and
 * no cast for 1 and 10. Any kind above 10 or below 0 becomes a plain null check. The and, negate
 * and or overrides return the interface defaults for every kind, so instances differ only in test.
 */
package app.intent;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class KindPredicate implements Predicate {

    /**
     * Fixed at construction and never range-checked. The number passed in must match the test
     * branch wanted, because a mistyped kind silently selects a different helper or the null
     * check.
     */
    public final int kind;

    public KindPredicate(int index) {
        this.kind = index;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Every branch returns the same default composition, so adding a kind needs no change
        // here. The switch only matters in test.
        switch (kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object item) {
        // If the item's type is wrong for the chosen kind, the cast throws ClassCastException
        // instead of returning false. For example, kind 3 given a String fails before its helper
        // runs. A null item passes every cast and reaches the helper unchanged.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) item);
            case 1:
                return IntentSanitizer.Builder.i(item);
            case 2:
                return IntentSanitizer.Builder.p((String) item);
            case 3:
                return IntentSanitizer.Builder.l((Uri) item);
            case 4:
                return IntentSanitizer.Builder.b((String) item);
            case 5:
                return IntentSanitizer.Builder.k((String) item);
            case 6:
                return IntentSanitizer.Builder.f((String) item);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) item);
            case 8:
                return IntentSanitizer.Builder.m((Uri) item);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) item);
            case 10:
                return IntentSanitizer.Builder.o(item);
            default:
                // Example: new KindPredicate(11).test(null) is true, and test of any non-null item
                // is false. Negative kinds behave the same way.
                return java.util.Objects.isNull(item);
        }
    }
}
