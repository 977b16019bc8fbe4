// Stand-in for the in-house VIP SDK's event reporter (vip.sdk, not on any registry): accepts reports, sends nothing.
package vip.sdk.core.log;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(Object event) {
    }
}
