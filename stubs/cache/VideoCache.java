// Stand-in for the Pangle SDK's video disk cache (not served; R8-renamed there): a directory and a size cap;
// the trim task deletes nothing.
package cache;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public final class VideoCache {
    public final File dir;
    public long maxSize;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable trimTask = () -> { };

    public VideoCache(File dir) throws IOException {
        this.dir = dir;
    }
}
