// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): the files of one cache folder and
// how many files the folder may hold before it is trimmed.
package app.video;

import java.io.File;

public class FileGroup {
    public final File[] files;
    public final int limit;

    public FileGroup(File[] files, int limit) {
        this.files = files;
        this.limit = limit;
    }
}
