package app.marker;

/**
 * The component registry's own context. A component that asks for it through a ComponentRegistry
 * gets a NoOpDependency instead.
 */
public interface ComponentContext {
}
