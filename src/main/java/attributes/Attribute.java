/*
 * Immutable pair of an owner and a name. The nested Owner holds only a name, so many attributes
 * can share one Owner object.
 */
package attributes;

// A named attribute of a named owner; SortComparator kind 5 orders them by owner name, then by name.
public final class Attribute {
    public final Owner owner;
    public final String name;

    public Attribute(Owner owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public static final class Owner {
        public final String name;

        public Owner(String name) {
            this.name = name;
        }
    }
}
