/*
 * Subtype of ObjectQueue that adds no methods of its own.
 */
package app.collections;

public interface BasicQueue extends ObjectQueue {
}
