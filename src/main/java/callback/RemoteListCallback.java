package callback;

/**
 * Marks the screen that shows the saved remote list (MainActivity).
 */
public interface RemoteListCallback {
}
