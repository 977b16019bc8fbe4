/*
 * Minimal queue contract: offer and poll objects, test for emptiness, clear.
 */
package app.collections;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object i);

    Object poll();
}
