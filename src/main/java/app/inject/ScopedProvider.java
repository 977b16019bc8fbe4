/*
 * Marker interface with no members of its own; DoubleCheckProvider.of accepts it.
 */
package app.inject;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {}
