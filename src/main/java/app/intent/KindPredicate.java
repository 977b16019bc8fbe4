package app.intent;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * This predicate holds no value, so kind alone selects the test. Kinds 0 to 10 each map to one
 * IntentSanitizer.Builder check, and any other kind uses the default.
 */
public final class KindPredicate implements Predicate {

    public final int kind;

    public KindPredicate(int index) {
        this.kind = index;
    }

    /**
     * Every branch makes the same call, so the combined predicate behaves the same whatever the
     * kind.
     */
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
            case 5:
                return W.b_2.a(this, predicate);
            case 6:
                return W.b_2.a(this, predicate);
            case 7:
                return W.b_2.a(this, predicate);
            case 8:
                return W.b_2.a(this, predicate);
            case 9:
                return W.b_2.a(this, predicate);
            case 10:
                return W.b_2.a(this, predicate);
            default:
                return W.b_2.a(this, predicate);
        }
    }

    /**
     * As with and, every branch makes the same call, independent of kind.
     */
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
            case 5:
                return W.b_2.b(this);
            case 6:
                return W.b_2.b(this);
            case 7:
                return W.b_2.b(this);
            case 8:
                return W.b_2.b(this);
            case 9:
                return W.b_2.b(this);
            case 10:
                return W.b_2.b(this);
            default:
                return W.b_2.b(this);
        }
    }

    /**
     * As with and, every branch makes the same call, independent of kind.
     */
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
            case 5:
                return W.b_2.c(this, predicate);
            case 6:
                return W.b_2.c(this, predicate);
            case 7:
                return W.b_2.c(this, predicate);
            case 8:
                return W.b_2.c(this, predicate);
            case 9:
                return W.b_2.c(this, predicate);
            case 10:
                return W.b_2.c(this, predicate);
            default:
                return W.b_2.c(this, predicate);
        }
    }

    /**
     * item is cast to the type the kind expects: ComponentName, String, Uri or ClipData. A
     * mismatch throws ClassCastException before any check runs. Kinds 1 and 10 and the default
     * take item uncast.
     */
    @Override
    public final boolean test(Object item) {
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
                // Only kind 9 accepts ClipData. Passing ClipData under any other kind fails its
                // cast.
                return IntentSanitizer.Builder.q((ClipData) item);
            case 10:
                return IntentSanitizer.Builder.o(item);
            default:
                return W.b_2.h(item);
        }
    }
}
