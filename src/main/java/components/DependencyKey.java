/*
 * Wraps a Class and is equal and hashed by that class alone, so keys made separately with
 * of(Foo.class) match in maps and sets.
 */
package components;

/** The key a component is provided or looked up under: an interface class. */
public final class DependencyKey {
    public final Class<?> type;

    public DependencyKey(Class<?> type) {
        this.type = type;
    }

    public static DependencyKey of(Class<?> type) {
        return new DependencyKey(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DependencyKey && ((DependencyKey) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        // Prints the class's binary name, such as java.lang.Runnable; ComponentBuilder.toString
        // shows keys in this form.
        return type.getName();
    }
}
