package app.lens2;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.Log;

import com.belrorix.camerakit.internal.po5;

/**
 * Guards the GL calls of the render classes: each call needs an EGL context current on the calling
 * thread, and with checks enabled each call is followed by glGetError.
 */
public final class GlErrorChecker {
    /** The GL entry points the calls go through. */
    public final Class<GLES20> api = GLES20.class;
    public final boolean errorChecksEnabled;

    public GlErrorChecker(boolean errorChecksEnabled) {
        this.errorChecksEnabled = errorChecksEnabled;
    }

    public static GlErrorChecker create() {
        return new GlErrorChecker(true);
    }

    public void checkThread() {
        if (EGL14.eglGetCurrentContext().equals(EGL14.EGL_NO_CONTEXT)) {
            throw new po5("No EGL context current on thread " + Thread.currentThread().getName());
        }
    }

    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new po5(op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    /** Logs the errors pending after a failed call; the caller throws its own. */
    public void reportError(String op) {
        for (int error; (error = GLES20.glGetError()) != GLES20.GL_NO_ERROR; ) {
            Log.e("GlErrorChecker", op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public void deleteShader(int shaderId) {
        checkThread();
        GLES20.glDeleteShader(shaderId);
        if (errorChecksEnabled) {
            checkGlError("glDeleteShader");
        }
    }
}
