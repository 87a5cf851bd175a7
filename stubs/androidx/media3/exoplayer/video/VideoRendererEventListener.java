// Stand-in for media3 (not served here): the counters and decoder name dispatched.
package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

public interface VideoRendererEventListener {
    /**
     * This stub only holds values, whereas media3's dispatcher posts events to a listener.
     */
    final class EventDispatcher {
        public DecoderCounters counters;
        public String decoderName;

        public static void setCounters(EventDispatcher d, DecoderCounters c) {
            d.counters = c;
        }

        public static void setDecoderName(EventDispatcher d, String name) {
            d.decoderName = name;
        }
    }
}
