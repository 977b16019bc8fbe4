/*
 * Holds only the runtime type whose set-up this marker records.
 */
package metrics;

/**
 * Marks on the application (BaseApplication.markers) that a runtime of the given type was set up.
 */
public final class Marker {
    public final int type;

    public Marker(int type) {
        this.type = type;
    }
}
