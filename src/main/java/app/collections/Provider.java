/*
 * Supplies a Source through get, and declares nothing else.
 */
package app.collections;

import app.reactive.Source;

public interface Provider {
    Source get();
}
