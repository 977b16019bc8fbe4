package app.intent;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

/**
 * kind decides both how value is typed and how test uses it. 0 means a ComponentName, 1 a
 * UriMatcher, 2 any object, and anything else a Predicate.
 */
public final class ComponentPredicate implements Predicate {

    public final int kind;
    public final Object value;

    /**
     * The argument order is value first, then kind.
     */
    public ComponentPredicate(Object predicateObj, int index) {
        this.kind = index;
        this.value = predicateObj;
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
            default:
                return W.b_2.c(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                // ComponentName equality compares both the package and the class name. A null
                // value throws NullPointerException.
                return ((ComponentName) this.value).equals((ComponentName) obj);
            case 1:
                return UriMatcherCompat.a((UriMatcher) this.value, (Uri) obj);
            case 2:
                return W.b_2.i(this.value, obj);
            default:
                // The cast to Predicate happens at test time, so a non-Predicate value fails only
                // here.
                return W.b_2.e((Predicate) this.value, obj);
        }
    }
}
