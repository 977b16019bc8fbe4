/*
 * A Consumer that hands each accepted String to one of two IntentSanitizer static methods: a for
 * kind 0, b for every other kind.
 */
package app.intent;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class SanitizerConsumer implements Consumer {

    public final int kind;

    public SanitizerConsumer(int index) {
        this.kind = index;
    }

    @Override
    public final void accept(Object action) {
        // A non-String argument throws ClassCastException here, before either branch runs.
        String action2 = (String) action;
        switch (kind) {
            case 0:
                IntentSanitizer.a(action2);
                return;
            default:
                IntentSanitizer.b(action2);
                return;
        }
    }
}
