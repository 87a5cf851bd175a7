// Stand-in for media3 (not served here): whether it was flushed.
package androidx.media3.exoplayer.analytics;

public final class DefaultAnalyticsCollector {
    public boolean flushed;

    public static void flush(DefaultAnalyticsCollector c) {
        c.flushed = true;
    }
}
