package app.lens2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import app.egl.EglLockUtil;
import com.belrorix.camerakit.internal.EglException;

/** The EGL14 calls of EglCore and its surfaces, each followed by an EGL error check. */
public final class EglWrapper {
    /** EGL_RECORDABLE_ANDROID: the config can feed a video encoder's input surface. */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    /** Throws an EglException when ok is false or EGL reports an error for op. */
    public void checkEglError(String op, boolean ok) {
        int error = EGL14.eglGetError();
        if (!ok || error != EGL14.EGL_SUCCESS) {
            throw sneakyThrow(new EglException(op + ": EGL error 0x" + Integer.toHexString(error)));
        }
    }

    /** An RGBA8888, GLES2, window and pbuffer, recordable config, with the given attributes added. */
    public EGLConfig chooseConfig(EGLDisplay display, int[] attributes, int offset) {
        int[] base = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT, EGL_RECORDABLE_ANDROID, 1};
        int extra = attributes.length - offset;
        int[] all = new int[base.length + extra + 1];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(attributes, offset, all, base.length, extra);
        all[all.length - 1] = EGL14.EGL_NONE;
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        boolean chosen = EGL14.eglChooseConfig(display, all, 0, configs, 0, 1, count, 0);
        checkEglError("eglChooseConfig", chosen && count[0] > 0);
        return configs[0];
    }

    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        boolean made = EGL14.eglMakeCurrent(display, draw, read, context);
        checkEglError("eglMakeCurrent", true);
        return made;
    }

    public boolean swapBuffers(EGLDisplay display, EGLSurface surface) {
        boolean swapped = EGL14.eglSwapBuffers(display, surface);
        checkEglError("eglSwapBuffers", true);
        return swapped;
    }

    /** Stamps the next swapped frame with timeNs (what an encoder surface records). */
    public void setPresentationTime(EGLDisplay display, EGLSurface surface, long timeNs) {
        boolean set = EGLExt.eglPresentationTimeANDROID(display, surface, timeNs);
        checkEglError("eglPresentationTimeANDROID", set);
    }

    public void destroySurface(EGLDisplay display, EGLSurface surface) {
        boolean destroyed;
        synchronized (EglLockUtil.getLock()) {
            destroyed = EGL14.eglDestroySurface(display, surface);
        }
        checkEglError("eglDestroySurface", destroyed);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
