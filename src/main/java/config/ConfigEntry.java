/*
 * Error listener that adds notifyError, a call with no arguments for reporting a failed
 * connection.
 */
package config;

import remote.ErrorListener;

/** An ErrorListener told through notifyError that its connection failed. */
public interface ConfigEntry extends ErrorListener {

    void notifyError();
}
