/*
 * Wraps one value in a Predicate whose test is chosen by kind. Kind 0 compares a ComponentName
 * with equals, kind 1 passes a UriMatcher and the Uri to UriMatcherCompat.a, and kind 2 uses the
 * value's own equals. Any other kind returns the inverse of a wrapped Predicate. In every branch,
 * and, negate and or fall back to the interface defaults, so composition behaves the same for
 * every kind.
 */
package app.intent;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate {

    /**
     * Values other than 0, 1 and 2 all take the negating branch, so the stored value must then be
     * a Predicate or test throws ClassCastException.
     */
    public final int kind;
    public final Object value;

    /**
     * Takes the value first and the kind second. Nothing ties the value's type to the kind, so a
     * mismatch only shows up as a ClassCastException inside test.
     */
    public ComponentPredicate(Object predicateObj, int index) {
        this.kind = index;
        this.value = predicateObj;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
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
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                // Both sides are cast, so an obj that is not a ComponentName throws rather than
                // returning false.
                return ((ComponentName) this.value).equals((ComponentName) obj);
            case 1:
                return UriMatcherCompat.a((UriMatcher) this.value, (Uri) obj);
            case 2:
                return this.value.equals(obj);
            default:
                return !((Predicate) this.value).test(obj);
        }
    }
}
