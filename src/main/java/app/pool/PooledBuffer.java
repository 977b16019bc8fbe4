package app.pool;

/**
 * An object that MultiCallback kind 13 keeps for reuse (at most ten are kept).
 */
public final class PooledBuffer {
}
