package components;

import app.marker.ComponentContext;

/** The restricted ComponentContext a ComponentRegistry hands out: it does nothing. */
public final class NoOpDependency implements ComponentContext {
}
