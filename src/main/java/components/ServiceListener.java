/*
 * Unchecked exception for wiring failures that carries an int kind beside the message, so callers
 * can tell the cases apart.
 */
package components;

/** Thrown when the components cannot be wired, e.g. on a dependency cycle; kind tells the case. */
public class ServiceListener extends RuntimeException {
    public final int kind;

    public ServiceListener(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
