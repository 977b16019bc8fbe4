package app.inject;

import app.provider.DependencyProvider;

/**
 * Marker type accepted by DoubleCheckProvider.of; it adds no methods of its own.
 */
public interface ScopedProvider extends DependencyProvider {}
