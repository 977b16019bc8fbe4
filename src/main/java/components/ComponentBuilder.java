/*
 * Plain holder of one component's definition, which ComponentNode wraps in the cycle check. The
 * three sets are kept as the references passed in.
 */
package components;

import java.util.Set;

/**
 * A component definition: the keys it provides, its dependencies, the event types it publishes and
 * its kind (0 value, 1 set element).
 */
public final class ComponentBuilder {
    public final Set<DependencyKey> provides;
    public final Set<ComponentDependency> dependencies;
    public final Set<Class<?>> events;
    public final int kind;

    public ComponentBuilder(Set<DependencyKey> provides, Set<ComponentDependency> dependencies, Set<Class<?>> events, int kind) {
        this.provides = provides;
        this.dependencies = dependencies;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Produces, for example, Component<[x.Foo]>{0, deps=[...]}, with provides printed through
        // the set's toString and so through DependencyKey.toString.
        return "Component<" + provides + ">{" + kind + ", deps=" + dependencies + "}";
    }
}
