// Stand-in for media3 (not served here): whether it was released.
package androidx.media3.exoplayer.smoothstreaming;

public final class SsMediaSource {
    public boolean released;

    public static void release(SsMediaSource s) {
        s.released = true;
    }
}
