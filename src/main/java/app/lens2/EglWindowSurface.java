/*
 * Wraps an Android Surface in an EGL window surface built from the shared EglCore display and
 * config, and exposes it through the SurfaceOutput methods. The constructor creates the EGL
 * surface under the EglLockUtil lock, reads its size back, and caches an o5_2 value built from
 * that size; getEncoder refreshes that value when the queried size changes. stop binds the context
 * to this surface and start unbinds it. isValid swaps buffers, and release destroys the EGL
 * surface and, when owned, the Android Surface.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.egl.EglLockUtil;
import com.google.common.base.Preconditions;

import java.util.Objects;

public class EglWindowSurface implements SurfaceOutput {
    public final EglContext context;
    public final Surface outputSurface;
    public final EGLSurface eglSurface;
    /**
     * Rebuilt by getEncoder whenever the queried surface size differs from its b and c fields; set
     * in the constructor, so never null afterwards.
     */
    public com.belrorix.camerakit.internal.o5_2 viewport;
    /**
     * When true, release also releases outputSurface and then clears this flag, so that Surface is
     * released at most once.
     */
    public boolean ownsSurface = true;
    public final GlErrorChecker errorChecker;

    public EglWindowSurface(Surface surface, EglContext eglContext, GlErrorChecker glErrorChecker, boolean ownsSurface) {
        this.context = (EglContext) Objects.requireNonNull(eglContext);
        this.errorChecker = glErrorChecker;
        this.outputSurface = (Surface) Objects.requireNonNull(surface);
        this.ownsSurface = ownsSurface;
        // The context is cast to EglCore here and in every method below, so any other EglContext
        // implementation fails with ClassCastException.
        EglCore eglCore = (EglCore) eglContext;
        // Attribute list holding only the terminator
        int[] attributes = {EGL14.EGL_NONE};
        EglWrapper eglWrapper = eglCore.eglWrapper;
        EGLDisplay display = eglCore.display;
        EGLConfig config = eglCore.config;
        Objects.requireNonNull(eglWrapper);
        EGLSurface windowSurface;
        // Only the create call runs under the shared lock; the error check after it runs outside
        // the lock.
        synchronized (EglLockUtil.INSTANCE.getLock()) {
            windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, attributes, 0);
        }
        eglWrapper.checkEglError("eglCreateWindowSurface", true);
        Intrinsics.checkNotNullExpressionValue(windowSurface,
                "EGLLockUtil.lock {\n            EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attributes, attributesOffset)\n        }.also {\n            checkEglError(\"eglCreateWindowSurface\", true)\n        }");
        this.eglSurface = windowSurface;
        int[] size = new int[2];
        // Fills size with the width at index 0 and the height at index 1.
        eglCore.querySurfaceAttributes(this.eglSurface, size);
        int width = size[0];
        int height = size[1];
        // A surface that reports a zero or negative dimension fails construction with
        // IllegalArgumentException, so a built instance starts with a positive size.
        Preconditions.checkArgument(width > 0);
        Preconditions.checkArgument(height > 0);
        // The int array is the full-surface rectangle, for example {0, 0, 1280, 720} for a
        // 1280x720 window.
        this.viewport = new com.belrorix.camerakit.internal.o5_2(width, height, 0, new int[]{0, 0, width, height}, null, GlErrorChecker.create());
    }

    @Override
    public boolean isValid() {
        EglContext eglContext = this.context;
        EGLSurface surface = this.eglSurface;
        // Runs the GL error check tagged swapBuffers first, then returns whatever the wrapper's
        // swapBuffers reports for this surface.
        errorChecker.checkGlError("swapBuffers");
        EglCore eglCore = (EglCore) eglContext;
        return eglCore.eglWrapper.swapBuffers(eglCore.display, surface);
    }

    @Override
    public com.belrorix.camerakit.internal.o5_2 getEncoder() {
        EglContext eglContext = this.context;
        EGLSurface surface = this.eglSurface;
        int[] size = new int[2];
        EglCore eglCore = (EglCore) eglContext;
        eglCore.querySurfaceAttributes(surface, size);
        int width = size[0];
        int height = size[1];
        // Rebuilds only when both dimensions are positive and one of them differs from the cached
        // value. For example, 1280x720 becoming 720x1280 yields a new object, while a 0x0 query
        // keeps the old one.
        if (width > 0 && height > 0 && (size[0] != this.viewport.b || size[1] != this.viewport.c)) {
            this.viewport = new com.belrorix.camerakit.internal.o5_2(size[0], size[1], 0, new int[]{0, 0, size[0], size[1]}, null, GlErrorChecker.create());
        }
        return this.viewport;
    }

    @Override
    public void setPresentationTime(long presentationTime) {
        EglContext eglContext = this.context;
        EGLSurface surface = this.eglSurface;
        EglCore eglCore = (EglCore) eglContext;
        eglCore.eglWrapper.setPresentationTime(eglCore.display, surface, presentationTime);
    }

    @Override
    public void release() {
        EglContext eglContext = this.context;
        EGLSurface surface = this.eglSurface;
        EglCore eglCore = (EglCore) eglContext;
        // The EGL surface is destroyed on every call, whatever ownsSurface holds.
        eglCore.eglWrapper.destroySurface(eglCore.display, surface);
        if (this.ownsSurface) {
            this.outputSurface.release();
            this.ownsSurface = false;
        }
    }

    @Override
    public Surface getSurface() {
        return this.outputSurface;
    }

    /**
     * Only unbinds the shared EglCore context; it does not refer to this surface.
     */
    @Override
    public void start() {
        ((EglCore) this.context).makeUnCurrent();
    }

    /**
     * Makes the shared context current on this window surface, so later GL drawing targets it.
     */
    @Override
    public void stop() {
        EglContext eglContext = this.context;
        EGLSurface surface = this.eglSurface;
        EglCore eglCore = (EglCore) eglContext;
        eglCore.makeCurrent(surface);
    }
}
