/*
 * Single-method interface; each implementer decides what counts as empty.
 */
package app.data;

/** Data that can tell whether it holds anything. */
public interface PositionData {
    boolean isEmpty();
}
