// Stand-in for Google datatransport (not served): a transport that sends nothing.
package com.google.android.datatransport;

/**
 * Declares none of the library's send or schedule methods.
 */
public interface Transport<T> {
}
