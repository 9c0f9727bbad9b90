/*
 * Wraps GLES20 calls so that each wrapper first requires a current EGL context on the calling
 * thread. When enabled is true, it then reads glGetError and throws po5 naming the call and the
 * error in hex. reportError instead drains and logs every pending error. Each factory method
 * returns a new checker with checks on; none shares an instance.
 */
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
    /** The GL entry points the calls go through (glApi, listener and gl are the same). */
    public final Class<GLES20> api = GLES20.class;
    public final Class<GLES20> glApi = api;
    public final Class<GLES20> listener = api;
    public final Class<GLES20> gl = api;
    /**
     * This field is not final. Changing it affects only the post-call error check; every wrapper
     * still runs checkThread.
     */
    public boolean enabled;

    public GlErrorChecker(boolean enabled) {
        this.enabled = enabled;
    }

    public static GlErrorChecker create() {
        return new GlErrorChecker(true);
    }

    /**
     * Despite its name, this returns a new checker on each call, as getDefault does.
     */
    public static GlErrorChecker getInstance() {
        return create();
    }

    public static GlErrorChecker getDefault() {
        return create();
    }

    public void checkThread() {
        // The current context is compared by equals against EGL_NO_CONTEXT. Calling any wrapper
        // from a thread without a current context throws before GL is touched.
        if (EGL14.eglGetCurrentContext().equals(EGL14.EGL_NO_CONTEXT)) {
            throw new po5("No EGL context current on thread " + Thread.currentThread().getName());
        }
    }

    public void prepareCall() {
        checkThread();
    }

    public void checkGlError(String op) {
        // This reads a single error flag. GL can hold several, and any left over surface on a
        // later check.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            // Example: GL_INVALID_ENUM, which is 1280, is reported as "glBindTexture: glError
            // 0x500".
            throw new po5(op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public void checkError(String op) {
        checkGlError(op);
    }

    /** Logs the errors pending after a failed call; the caller throws its own. */
    public void reportError(String op) {
        // The loop runs until GL_NO_ERROR, so every queued flag is logged and cleared, unlike
        // checkGlError, which reads one.
        for (int error; (error = GLES20.glGetError()) != GLES20.GL_NO_ERROR; ) {
            Log.e("GlErrorChecker", op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public void logGlError(String op) {
        reportError(op);
    }

    private void checked(String op) {
        if (enabled) {
            checkGlError(op);
        }
    }

    public void deleteShader(int shaderId) {
        checkThread();
        GLES20.glDeleteShader(shaderId);
        // The check comes directly after the GL call so that the error it reads belongs to this
        // call and not to a later one.
        checked("glDeleteShader");
    }

    public void deleteProgram(int program) {
        checkThread();
        GLES20.glDeleteProgram(program);
        checked("glDeleteProgram");
    }

    public void attachShader(int program, int shaderId) {
        checkThread();
        GLES20.glAttachShader(program, shaderId);
        checked("glAttachShader");
    }

    public int getAttribLocation(int program, String name) {
        checkThread();
        int location = GLES20.glGetAttribLocation(program, name);
        checked("glGetAttribLocation");
        return location;
    }

    public int getUniformLocation(int program, String name) {
        checkThread();
        int location = GLES20.glGetUniformLocation(program, name);
        checked("glGetUniformLocation");
        return location;
    }

    public void bindTexture(int target, int texture) {
        checkThread();
        GLES20.glBindTexture(target, texture);
        checked("glBindTexture");
    }

    public void texParameteri(int target, int name, int value) {
        checkThread();
        GLES20.glTexParameteri(target, name, value);
        checked("glTexParameteri");
    }

    public void bindFramebuffer(int target, int framebuffer) {
        checkThread();
        GLES20.glBindFramebuffer(target, framebuffer);
        checked("glBindFramebuffer");
    }

    public void clearColor(float red, float green, float blue, float alpha) {
        checkThread();
        GLES20.glClearColor(red, green, blue, alpha);
        checked("glClearColor");
    }

    public void clear(int mask) {
        checkThread();
        GLES20.glClear(mask);
        checked("glClear");
    }
}
