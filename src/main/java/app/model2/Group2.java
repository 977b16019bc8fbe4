/*
 * Pairs a text label with a list of items; the constructor stores both references as given, and
 * neither field can be reassigned.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group2 {
    public static final int EMPTY = 0;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public final String label;
    public final List items;

    public Group2(String label, List items) {
        this.label = label;
        this.items = items;
    }

}
