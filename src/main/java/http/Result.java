/*
 * Mutable slot for a parsed reply, where data stays null until it is set.
 */
package http;

/** What a Roku ECP request gave: the parsed body (a list, a device info), or null. */
public final class Result {
    public Object data;
}
