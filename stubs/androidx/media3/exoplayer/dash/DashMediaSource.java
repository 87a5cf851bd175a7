// Stand-in for media3 (not served here): whether it was released.
package androidx.media3.exoplayer.dash;

public final class DashMediaSource {
    public boolean released;

    public static void release(DashMediaSource s) {
        s.released = true;
    }
}
