// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call.
package com.google.android.datatransport.runtime.time;

public class WallTimeClock implements Clock {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
