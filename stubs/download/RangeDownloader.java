// Stand-in for the Pangle SDK (not served): its video cache range download state, with only the members the code
// touches; nothing is ever downloaded.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class RangeDownloader {
    public volatile boolean succeeded;
    public volatile long totalLength = -1L;
    public long startOffset;
    public final MediaInfo mediaInfo = new MediaInfo();
    public final Object lock = new Object();
    public RandomAccessFile outputFile;
    public File cacheFile;

    public static void onComplete(RangeDownloader downloader) {
    }

    public static class MediaInfo {
        public void STP() {
        }

        public void NXR() {
        }
    }
}
