/*
 * Holds a process-wide reporter in a public static field, along with the kind it was created with.
 */
package mediation;

/**
 * The shared ad-event reporter that AdController creates once (under the class lock) before it
 * logs an ad event; the events themselves go through FirebaseAnalytics.
 */
public final class EventReporter {
    public static EventReporter instance;

    public final int kind;

    public EventReporter(int kind) {
        this.kind = kind;
    }
}
