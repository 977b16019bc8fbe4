/*
 * A single abstract method, so a lambda or method reference can serve as one.
 */
package app.list;

import java.util.List;

/** Something that hands out its items as a list. */
public interface ListSource {
    List getItems();
}
