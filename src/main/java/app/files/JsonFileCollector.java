/*
 * Filter that records the absolute path of every file whose name ends in ".json" into a list the
 * caller owns. It never accepts any file, so the filled list, not the returned array, is the
 * result.
 */
package app.files;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public final class JsonFileCollector implements FileFilter {

    public final int kind;
    /**
     * Shared with the caller and appended to in the order accept is called, with no
     * de-duplication.
     */
    public final ArrayList paths;

    public JsonFileCollector(ArrayList paths, int kind) {
        this.kind = kind;
        this.paths = paths;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0: {
                // Only add files matching the target extension to the collection
                if (file.getName().endsWith(".json")) {
                    String absolutePath = file.getAbsolutePath();
                    paths.add(absolutePath);
                }
                // Returning false means a call such as dir.listFiles(this) yields an empty array
                // while the side effect fills paths.
                return false;
            }
            // Any kind other than 0 behaves exactly like kind 0.
            default: {
                if (file.getName().endsWith(".json")) {
                    String absolutePath = file.getAbsolutePath();
                    paths.add(absolutePath);
                }
                return false;
            }
        }
    }
}
