/*
 * Writes a value to a ValueWriter: kind 0 treats it as a String, and any other kind unboxes it as
 * a Boolean, so a value that is not a Boolean throws ClassCastException there.
 */
package app.json;

import app.descriptor.ValueSource;
import app.descriptor.ValueWriter;

import java.io.IOException;

public final class ValueEncoder implements ValueSource {
    public final int kind;

    public ValueEncoder(int i) {
        this.kind = i;
    }

    @Override // app.descriptor.ValueSource
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueWriter) obj2).add((String) obj);
                return;
            default:
                ((ValueWriter) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
