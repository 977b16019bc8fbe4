/*
 * A distinct ServiceError subtype for request failures, with only a no-argument constructor.
 */
package app.net.request;

public final class RequestError extends ServiceError {}
