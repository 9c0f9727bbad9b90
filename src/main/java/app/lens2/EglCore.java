/*
 * Wraps one EGL14 display, config and context. The first constructor creates them, and the second
 * adopts existing ones. The other methods then bind the context to a surface, unbind it, or
 * destroy it. Most EGL calls are followed by eglWrapper.checkEglError. Context creation,
 * destruction and thread release run under the lock from EglLockUtil. release resets display,
 * context and config to their empty values, so it ends the object's use. Failures surface as
 * EglException, rethrown unchecked through sneakyThrow.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import app.egl.EglLockUtil;
import com.belrorix.camerakit.internal.EglException;

import java.util.Objects;


public class EglCore implements EglContext {
    public EGLContext context;
    public EGLDisplay display;
    public EGLConfig config;
    public EglWrapper eglWrapper;

    /**
     * Writes the surface width into iArr[0] and the height into iArr[1], so the caller must pass
     * an array of at least two elements.
     */
    public void querySurfaceAttributes(EGLSurface eGLSurface, int[] iArr) {
        EGL14.eglQuerySurface(this.display, eGLSurface, EGL14.EGL_WIDTH, iArr, 0);
        EGL14.eglQuerySurface(this.display, eGLSurface, EGL14.EGL_HEIGHT, iArr, 1);
    }

    /**
     * The int argument picks the value placed in the context attribute list: 2 gives 3, and any
     * other value gives 2.
     */
    public EglCore(int i, EglWrapper eglWrapper2) {
        try {
            this.eglWrapper = eglWrapper2;
            // No share context is passed to eglCreateContext, so the new context is created
            // standalone.
            EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
            this.display = EGL14.eglGetDisplay(0);
            this.eglWrapper.checkEglError("eglGetDisplay", true);
            // Failure paths throw EglException: no display, eglInitialize returning false (which
            // also resets display to EGL_NO_DISPLAY), or a created context equal to
            // EGL_NO_CONTEXT.
            if (this.display != EGL14.EGL_NO_DISPLAY) {
                int[] iArr = new int[2];
                // eglInitialize writes the major version into iArr[0] and the minor version into
                // iArr[1]; only its boolean result is used afterwards.
                boolean initialized = EGL14.eglInitialize(this.display, iArr, 0, iArr, 1);
                this.eglWrapper.checkEglError("eglInitialize", initialized);
                if (initialized) {
                    this.config = this.eglWrapper.chooseConfig(this.display, new int[0], 0);
                    if (eGLContext != null && eGLContext != EGL14.EGL_NO_CONTEXT) {
                        try {
                            // keeps the checked catch below legal
                            if (false) {
                                throw (EglException) null;
                            }
                            int[] iArr2 = new int[1];
                            EglWrapper dVar = this.eglWrapper;
                            EGLDisplay eGLDisplay = this.display;
                            dVar.checkEglError("eglQueryContext", EGL14.eglQueryContext(eGLDisplay, eGLContext, 12440, iArr2, 0));
                            if (iArr2[0] == 3) {
                                i = 2;
                            } else {
                                i = 1;
                            }
                        } catch (EglException unused) {
                        }
                    }
                    int[] iArr3 = {12440, i == 2 ? 3 : 2, 12344};
                    EglWrapper dVar2 = this.eglWrapper;
                    EGLDisplay eGLDisplay2 = this.display;
                    EGLConfig eGLConfig = this.config;
                    EGLContext eGLContext2;
                    EglLockUtil lockWrapper = EglLockUtil.INSTANCE;
                    // Creation holds the same EglLockUtil lock that release takes around
                    // eglDestroyContext and eglReleaseThread, so these calls never run at the same
                    // time.
                    synchronized (lockWrapper.getLock()) {
                        eGLContext2 = EGL14.eglCreateContext(eGLDisplay2, eGLConfig, eGLContext, iArr3, 0);
                    }
                    dVar2.checkEglError("eglCreateContext", true);
                    this.context = eGLContext2;
                    // Success returns here. Reaching the throw means creation gave EGL_NO_CONTEXT,
                    // and the message records both context checks and the requested value of i.
                    if (this.context != EGL14.EGL_NO_CONTEXT) {
                        return;
                    }
                    throw new EglException(String.format("null context? %b; NO_CONTEXT? %b; requested version %s", Boolean.valueOf(this.context == null), Boolean.valueOf(this.context == EGL14.EGL_NO_CONTEXT), String.valueOf(i)));
                }
                this.display = EGL14.EGL_NO_DISPLAY;
                throw new EglException("unable to initialize EGL14");
            }
            throw new EglException("unable to get EGL14 display");
        } catch (Throwable th) {
            // Any throwable, including EglException, leaves the constructor unchecked, so callers
            // see the original exception type.
            throw sneakyThrow(th);
        }
    }

    public void release() {
        EGLContext eglGetCurrentContext = EGL14.eglGetCurrentContext();
        this.eglWrapper.checkEglError("eglGetCurrentContext", true);
        Intrinsics.checkNotNullExpressionValue(eglGetCurrentContext, "eglGetCurrentContext().also {\n            checkEglError(\"eglGetCurrentContext\", true)\n        }");
        // The context is unbound only when it is current on the calling thread. Otherwise it is
        // destroyed without first being unbound here.
        if (eglGetCurrentContext.equals(this.context)) {
            EglWrapper dVar = this.eglWrapper;
            EGLDisplay eGLDisplay = this.display;
            EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
            dVar.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, EGL14.EGL_NO_CONTEXT);
        }
        EglWrapper dVar2 = this.eglWrapper;
        EGLDisplay eGLDisplay2 = this.display;
        EGLContext eGLContext = this.context;
        EglLockUtil lockWrapper = EglLockUtil.INSTANCE;
        boolean destroyed;
        // Destruction uses the display and context captured above, before the fields are reset at
        // the end.
        synchronized (lockWrapper.getLock()) {
            destroyed = EGL14.eglDestroyContext(eGLDisplay2, eGLContext);
        }
        dVar2.checkEglError("eglDestroyContext", destroyed);
        boolean released;
        synchronized (lockWrapper.getLock()) {
            released = EGL14.eglReleaseThread();
        }
        this.eglWrapper.checkEglError("eglReleaseThread", released);
        Objects.requireNonNull(this.eglWrapper);
        // Handles are cleared only after every EGL call. A later makeUnCurrent still passes the
        // null check, because the display is EGL_NO_DISPLAY rather than null.
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.config = null;
    }

    /**
     * Adopts already created EGL objects without any EGL call or check; release will still destroy
     * the adopted context.
     */
    public EglCore(EGLDisplay eGLDisplay, EGLContext eGLContext, EGLConfig eGLConfig, EglWrapper eglWrapper2) {
        this.display = eGLDisplay;
        this.context = eGLContext;
        this.config = eGLConfig;
        this.eglWrapper = eglWrapper2;
    }

    public void makeCurrent(EGLSurface eGLSurface) {
        try {
            // The same surface is bound for both drawing and reading, and a false return becomes
            // EglException.
            if (!this.eglWrapper.eglMakeCurrent(this.display, eGLSurface, eGLSurface, this.context)) {
                throw new EglException("eglMakeCurrent failed");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void makeUnCurrent() {
        EGLDisplay eGLDisplay = this.display;
        Object[] objArr = new Object[0];
        // Only a null display is rejected with IllegalStateException; the eglMakeCurrent result is
        // not checked.
        if (eGLDisplay != null) {
            EglWrapper dVar = this.eglWrapper;
            EGLDisplay eGLDisplay2 = this.display;
            EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
            Intrinsics.checkNotNullExpressionValue(eGLSurface, "EGL_NO_SURFACE");
            EGLSurface eGLSurface2 = EGL14.EGL_NO_SURFACE;
            Intrinsics.checkNotNullExpressionValue(eGLSurface2, "EGL_NO_SURFACE");
            EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
            Intrinsics.checkNotNullExpressionValue(eGLContext, "EGL_NO_CONTEXT");
            dVar.eglMakeCurrent(eGLDisplay2, eGLSurface, eGLSurface2, eGLContext);
            return;
        }
        throw new IllegalStateException(String.format("Error makeUnCurrent, eglDisplay is null", objArr));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates with its own
        // type. The RuntimeException return type lets callers write throw sneakyThrow(th) so that
        // the compiler's flow analysis is satisfied.
        throw (T) thrown;
    }
}
