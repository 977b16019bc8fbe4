// Stand-in for Google datatransport (not served): makes a transport backend.
package com.google.android.datatransport.runtime.backends;

public interface BackendFactory {
}
