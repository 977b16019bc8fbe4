/*
 * Lookup for resolved components: single values by class or key, providers for getting them later,
 * and the set of values under a set key.
 */
package components;

import java.util.Set;

import javax.inject.Provider;

/** Looks up components by interface class or key. */
public interface DependencyResolver {
    Object get(Class cls);

    Object getUnchecked(DependencyKey key);

    Provider getProvider(DependencyKey key);

    Set getSetProvider(DependencyKey key);

    Provider getProviderByClass(Class cls);
}
