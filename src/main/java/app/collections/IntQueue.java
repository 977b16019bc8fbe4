/*
 * Extends ObjectQueue with pick, which takes and returns an int.
 */
package app.collections;

public interface IntQueue extends ObjectQueue {
    int pick(int i);
}
