/*
 * Callback pair for a file scan that receives either the list of found files or a bare failure
 * signal.
 */
package app.files;

import java.util.ArrayList;

public interface FileScanCallback {
    void onFilesFound(ArrayList files);

    void onFailure();
}
