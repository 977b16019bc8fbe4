/*
 * Contract for anything that can open a FileChannel on its resource.
 */
package files;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Opens a file channel on the resource it wraps.
 */
public interface ResourceProvider {
    FileChannel getChannel() throws IOException;
}
