/*
 * Offscreen EGL pbuffer used as a SurfaceOutput. The constructor creates the pbuffer on the given
 * core's display and config under the shared EGL lock and checks for an EGL error. It then records
 * the surface size as a record whose viewport starts at 0,0. getEncoder re-queries that size,
 * isValid swaps buffers, and setPresentationTime and release act on the same pbuffer. It has no
 * Android Surface behind it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.egl.EglLockUtil;

import java.util.Objects;

public final class OffscreenInputSurface implements SurfaceOutput {
    public final EglContext eglCore;
    public final EGLSurface eglSurface;
    public com.belrorix.camerakit.internal.o5_2 size;

    public OffscreenInputSurface(EglContext eglSource) {
        this.eglCore = eglSource;
        EglCore core = (EglCore) eglSource;
        // The list holds only the EGL_NONE terminator, so EGL_WIDTH and EGL_HEIGHT keep their EGL
        // default of 0.
        int[] attributes = {EGL14.EGL_NONE};
        EglWrapper egl = core.eglWrapper;
        EGLDisplay display = core.display;
        EGLConfig config = core.config;
        Objects.requireNonNull(egl);
        EGLSurface surface;
        // EGL calls are serialized through a shared lock.
        synchronized (EglLockUtil.getLock()) {
            surface = EGL14.eglCreatePbufferSurface(display, config, attributes, 0);
        }
        egl.checkEglError("eglCreatePbufferSurface", true);
        Intrinsics.checkNotNullExpressionValue(surface,
                "EGLLockUtil.lock {\n            EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttributes, offset)\n        }.also {\n            checkEglError(\"eglCreatePbufferSurface\", true)\n        }");
        this.eglSurface = surface;
        // Filled by the query; element 0 is used as width and element 1 as height.
        int[] iArr = new int[2];
        core.querySurfaceAttributes(this.eglSurface, iArr);
        // Record built from width, height and a full-surface viewport {0, 0, width, height}.
        this.size = new com.belrorix.camerakit.internal.o5_2(iArr[0], iArr[1], 0, new int[]{0, 0, iArr[0], iArr[1]}, null, GlErrorChecker.create());
    }

    @Override
    public boolean isValid() {
        EglCore core = (EglCore) this.eglCore;
        return core.eglWrapper.swapBuffers(core.display, this.eglSurface);
    }

    @Override
    public com.belrorix.camerakit.internal.o5_2 getEncoder() {
        int[] iArr = new int[2];
        ((EglCore) this.eglCore).querySurfaceAttributes(this.eglSurface, iArr);
        // Zero or negative sizes, such as a 0 by 0 query, keep the previous record. A new record
        // is made only when width or height changed, so callers get the same instance while the
        // size holds.
        if (iArr[0] > 0 && iArr[1] > 0) {
            int i = iArr[0];
            com.belrorix.camerakit.internal.o5_2 o52 = this.size;
            if (!(i == o52.b && iArr[1] == o52.c)) {
                this.size = new com.belrorix.camerakit.internal.o5_2(iArr[0], iArr[1], 0, new int[]{0, 0, iArr[0], iArr[1]}, null, GlErrorChecker.create());
            }
        }
        return this.size;
    }

    @Override
    public void setPresentationTime(long j) {
        EglCore core = (EglCore) this.eglCore;
        core.eglWrapper.setPresentationTime(core.display, this.eglSurface, j);
    }

    /**
     * start detaches the EGL context from this thread, and stop makes it current on this pbuffer.
     */
    @Override
    public void start() {
        ((EglCore) this.eglCore).makeUnCurrent();
    }

    @Override
    public void stop() {
        ((EglCore) this.eglCore).makeCurrent(this.eglSurface);
    }

    /** Fails unless this surface's EGL context is current on the calling thread (the GL thread). */
    public void checkThread() {
        if (!((EglCore) this.eglCore).context.equals(EGL14.eglGetCurrentContext())) {
            throw new IllegalStateException("Not on the GL thread: " + Thread.currentThread().getName());
        }
    }

    @Override
    public void release() {
        EglCore core = (EglCore) this.eglCore;
        core.eglWrapper.destroySurface(core.display, this.eglSurface);
    }

    @Override
    public Surface getSurface() {
        throw new UnsupportedOperationException("No backing Surface available in OffscreenInputSurface");
    }
}
