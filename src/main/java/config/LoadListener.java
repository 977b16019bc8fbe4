/*
 * Callback for the outcome of a search: results arrive as a raw ArrayList, and cancellation has
 * its own notice.
 */
package config;

import java.util.ArrayList;

/**
 * Told the items a banner config search found (empty when none), or that it was cancelled.
 */
public interface LoadListener {
    void onSearchResults(ArrayList results);

    void onCancel();
}
