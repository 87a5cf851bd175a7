// Stand-in for media3 (not served here): the counters and error dispatched.
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.DecoderCounters;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public DecoderCounters counters;
        public Exception error;

        public static void oOoOo0O0Oo0o0OoO(EventDispatcher d, DecoderCounters c) {
            d.counters = c;
        }

        public static void oOoOoOoOoOoOoO0o(EventDispatcher d, Exception e) {
            d.error = e;
        }
    }
}
