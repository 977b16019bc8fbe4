// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.cct.internal;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {
    public abstract long getNextRequestWaitMillis();

    /**
     * Always throws, where the library parses the JSON response.
     */
    public static LogResponse fromJson(Reader reader) throws IOException {
        throw new IOException("datatransport stand-in reads no response");
    }
}
