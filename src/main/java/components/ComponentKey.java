/*
 * Key for the cycle check's provider lookup, equal only when both the DependencyKey and the set
 * flag match.
 */
package components;

/** A provided key in the cycle check; a set key may have many providers, a value key one. */
public final class ComponentKey {
    public final DependencyKey key;
    public final boolean set;

    public ComponentKey(DependencyKey key, boolean set) {
        this.key = key;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentKey && ((ComponentKey) o).key.equals(key) && ((ComponentKey) o).set == set;
    }

    @Override
    public int hashCode() {
        // Mixes the key's hash with the flag so that a set key and a value key of the same type
        // hash differently. Boolean hashCode is 1231 for true and 1237 for false.
        return (key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
