/*
 * Holds a fixed String and a kind. Its test compares that String with the tested object through a
 * static IntentSanitizer.Builder helper chosen by kind, or through plain equals for kind 1. Kinds
 * 0, 3 and 4 and the default branch treat the object as a Uri, and kind 2 treats it as a
 * ComponentName. Composition through and, negate and or always uses the interface defaults.
 */
package app.intent;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {

    public final int kind;
    /**
     * Must be non-null for kind 1, which calls equals on it directly.
     */
    public final String value;

    public SanitizerPredicate(String predicateStr, int index) {
        this.kind = index;
        this.value = predicateStr;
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
            case 3:
                return Predicate.super.and(predicate);
            case 4:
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
            default:
                return Predicate.super.or(predicate);
        }
    }

    /**
     * The parameter named value shadows the field. Here this.value is the stored String and value
     * is the object under test, and any rename must keep that split.
     */
    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) value);
            case 1:
                // Example: with a stored "view" and kind 1, test("view") is true and any other
                // String gives false. A non-String argument throws ClassCastException at the cast.
                return this.value.equals((String) value);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) value);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) value);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) value);
            default:
                // Every kind outside 0 to 4 lands here, negative ones included, and it also casts
                // the object to Uri.
                return IntentSanitizer.Builder.h(this.value, (Uri) value);
        }
    }
}
