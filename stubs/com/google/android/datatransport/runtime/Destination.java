// Stand-in for Google datatransport (not served): where events would be sent.
package com.google.android.datatransport.runtime;

public interface Destination {
}
