// Stand-in for media3 (not served here): the config a listener received.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    /**
     * This stub makes Listener a class, whereas in media3 it is an interface.
     */
    final class Listener {
        public AudioTrackConfig config;
    }

    final class AudioTrackConfig {}
}
