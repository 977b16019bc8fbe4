/*
 * Pairs a DependencyKey with codes for how strict it is and how it is injected. No equals is
 * defined, so two dependencies that look alike stay distinct in a set.
 */
package components;

/**
 * One dependency of a component. injection: 0 direct, 1 provider, 2 deferred; type: 0 optional,
 * 1 required, 2 set.
 */
public final class ComponentDependency {
    public final DependencyKey key;
    public final int type;
    public final int injection;

    public ComponentDependency(DependencyKey key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
