/*
 * Makes a new object whenever the pool has none to reuse.
 */
package pool;

public interface ObjectFactory {

    Object create();
}
