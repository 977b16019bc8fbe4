/*
 * Lets a remote screen's helper prepare itself and queue a sound by its file path.
 */
package remote;

/** Set-up hook and sound scheduling of a remote screen's helper. */
public interface RemoteCallback {
    void init();

    void scheduleTask(String soundPath);
}
