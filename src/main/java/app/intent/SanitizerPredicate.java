package app.intent;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * kind chooses the test and value is the string it compares against. and, or and negate are the
 * same call for every kind.
 */
public final class SanitizerPredicate implements Predicate {

    public final int kind;
    public final String value;

    /**
     * Argument order is the string first, then kind.
     */
    public SanitizerPredicate(String predicateStr, int index) {
        this.kind = index;
        this.value = predicateStr;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return W.b_2.a(this, predicate);
            case 1:
                return W.b_2.a(this, predicate);
            case 2:
                return W.b_2.a(this, predicate);
            case 3:
                return W.b_2.a(this, predicate);
            case 4:
                return W.b_2.a(this, predicate);
            default:
                return W.b_2.a(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return W.b_2.b(this);
            case 1:
                return W.b_2.b(this);
            case 2:
                return W.b_2.b(this);
            case 3:
                return W.b_2.b(this);
            case 4:
                return W.b_2.b(this);
            default:
                return W.b_2.b(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return W.b_2.c(this, predicate);
            case 1:
                return W.b_2.c(this, predicate);
            case 2:
                return W.b_2.c(this, predicate);
            case 3:
                return W.b_2.c(this, predicate);
            case 4:
                return W.b_2.c(this, predicate);
            default:
                return W.b_2.c(this, predicate);
        }
    }

    @Override
    public final boolean test(Object value) {
        // The argument is cast to the type the kind expects, Uri, String or ComponentName, so a
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) value);
            case 1:
                // This is an exact, case-sensitive match. A null argument gives false, but a null
                // value throws NullPointerException.
                return this.value.equals((String) value);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) value);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) value);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) value);
            // Every kind above 4 uses this test.
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) value);
        }
    }
}
