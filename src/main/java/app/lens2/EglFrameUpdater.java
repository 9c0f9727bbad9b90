/*
 * Moves SurfaceTexture frame updates onto the given Handler's thread. Each frame-available
 * callback posts this object, and run then calls updateTexImage on the current texture. The EGL
 * context, display, surface and texture fields are public and are not assigned by this class. run
 * does nothing while texture is null.
 */
package app.lens2;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class EglFrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] eglConfigAttributes = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327,
            12344, 12339, 4, 12344};
    public final int[] timestampHolder;

    public final Handler handler;
    public EGLContext eglContext;
    public EGLDisplay display;
    public EGLSurface surface;
    public SurfaceTexture texture;

    public EglFrameUpdater(Handler baseHandler) {
        handler = baseHandler;
        timestampHolder = new int[1];
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting instead of updating inline makes updateTexImage run on the handler's thread
        // rather than on the callback's thread.
        handler.post(this);
    }

    @Override
    public void run() {
        // Reads the field once into a local, so a reset to null between the check and the call
        // cannot cause a NullPointerException.
        SurfaceTexture texture = this.texture;
        if (texture != null) {
            // Failures while updating the texture are ignored.
            try {
                texture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
