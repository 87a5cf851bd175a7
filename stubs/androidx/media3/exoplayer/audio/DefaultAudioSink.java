// Stand-in for media3 (not served here): whether it was flushed, and the config handed to a listener.
package androidx.media3.exoplayer.audio;

public final class DefaultAudioSink {
    public boolean flushed;

    /**
     * This stub only sets a flag, whereas media3's flush discards the pending audio.
     */
    public static void flush(DefaultAudioSink s) {
        s.flushed = true;
    }

    public static void setConfig(AudioSink.Listener l, AudioSink.AudioTrackConfig c) {
        l.config = c;
    }
}
