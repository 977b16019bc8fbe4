/*
 * Callback contract that receives the boolean result of an update check.
 */
package listeners;

/**
 * Told once an update check ends, with whether an update was found.
 */
public interface UpdateListener {
    void onUpdateChecked(boolean found);
}
