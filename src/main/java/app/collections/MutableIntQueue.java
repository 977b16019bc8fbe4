/*
 * Combines IntQueue and Releasable into one type, declaring nothing new.
 */
package app.collections;

import app.disposables.Releasable;

public interface MutableIntQueue extends IntQueue, Releasable {
}
