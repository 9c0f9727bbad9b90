package app.camera;

import android.view.Surface;

/** What became of a surface handed out for the preview: a result code and the surface. */
public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
