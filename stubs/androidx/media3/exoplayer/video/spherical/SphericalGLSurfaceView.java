// Stand-in for media3 (not served here): the surface texture handed over.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

/**
 * This stub is not a view, unlike media3, where it is a GLSurfaceView subclass.
 */
public final class SphericalGLSurfaceView {
    public SurfaceTexture surfaceTexture;

    public static void setSurfaceTexture(SphericalGLSurfaceView v, SurfaceTexture t) {
        v.surfaceTexture = t;
    }
}
