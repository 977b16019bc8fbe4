// Stand-in for the Mintegral SDK (not served): init reports done, nothing loads or shows.
package com.mbridge.msdk.playercommon.exoplayer2.upstream;

/**
 * Declares none of ExoPlayer's DataSource methods (open, read, getUri, close).
 */
public interface DataSource {
}
