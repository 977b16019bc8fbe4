/*
 * Graph node for the cycle check. It keeps identity equality, so each node in dependents and
 * pending stands for exactly one component, even when two builders look alike.
 */
package components;

import java.util.HashSet;
import java.util.Set;

/** A component in the cycle check, with the nodes it still waits on and those waiting on it. */
public final class ComponentNode {
    public final ComponentBuilder builder;
    public final Set<ComponentNode> dependents = new HashSet<>();
    public final Set<ComponentNode> pending = new HashSet<>();

    public ComponentNode(ComponentBuilder builder) {
        this.builder = builder;
    }
}
