/*
 * Checks that JsonFileCollector, used as a listFiles filter on a fresh temporary folder, accepts
 * no file at all but appends the absolute path of the .json file to the given list and skips the
 * .txt file.
 */
package app.files;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;

public class JsonFileCollectorTest {
    @Test
    public void collectsOnlyTheCodeFilesOfABrandFolder() throws Exception {
        File dir = Files.createTempDirectory("brands").toFile();
        new File(dir, "sony_1.json").createNewFile();
        new File(dir, "sony.txt").createNewFile();
        ArrayList<String> paths = new ArrayList<>();
        // Because the filter accepts nothing, listFiles returns an empty array; the collecting
        // happens only as a side effect.
        assertEquals(0, dir.listFiles(new JsonFileCollector(paths, 0)).length);
        assertEquals(1, paths.size());
        assertEquals(new File(dir, "sony_1.json").getAbsolutePath(), paths.get(0));
    }
}
