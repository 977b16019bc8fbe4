/*
 * Checked exception wrapping a cause; callers must catch or declare it.
 */
package app.storage;

/**
 * A file could not be opened; the cause is the underlying FileNotFoundException.
 */
public final class FileOpenException extends Exception {
    public FileOpenException(Throwable cause) {
        super(cause);
    }
}
