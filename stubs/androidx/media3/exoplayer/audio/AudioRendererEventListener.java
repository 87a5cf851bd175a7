// Stand-in for media3 (not served here): the counters and error dispatched.
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.DecoderCounters;

public interface AudioRendererEventListener {
    /**
     * This stub only holds values, whereas media3's dispatcher posts events to a listener.
     */
    final class EventDispatcher {
        public DecoderCounters counters;
        public Exception error;

        public static void setCounters(EventDispatcher d, DecoderCounters c) {
            d.counters = c;
        }

        public static void setError(EventDispatcher d, Exception e) {
            d.error = e;
        }
    }
}
