// Stand-in for an unidentified library's scheduler type (R8 merged its helper into app.roku.RokuClient.flush,
// which nothing in the app calls): only the member that call uses.
package scheduling;

public interface Scheduler {
    void schedule(long delayMillis);
}
