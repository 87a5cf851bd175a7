// Stand-in for media3 (not served here): an empty counters type.
package androidx.media3.exoplayer;

/**
 * This stub is empty, whereas media3's DecoderCounters keeps decoder counts.
 */
public final class DecoderCounters {}
