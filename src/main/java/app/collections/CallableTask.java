/*
 * Raw Callable subtype; it declares no methods of its own.
 */
package app.collections;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
