/*
 * Wraps one OpenGL ES 2.0 shader object: compile creates it, loads the source, compiles it and
 * checks the status, and release deletes it. The compiled flag ties the two together: compile
 * refuses to run while it is set, and release deletes only once. Each GL call in compile first
 * checks the calling thread and that the checker's api is set, then asks for a GL error check when
 * the checker is enabled. Any failure inside compile is rethrown as is, without wrapping.
 */
package app.lens2;

import android.opengl.GLES20;

import com.belrorix.camerakit.internal.po5;
import com.belrorix.camerakit.internal.uo5;

import app.support.DnMessages;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Objects;

public class GlShader {
    /**
     * Source of the error checker used by every step of compile.
     */
    public final NativeBufferFactory state;
    /**
     * Checker that release uses to delete the shader.
     */
    public final GlErrorChecker gl;

    public int shaderType;
    public int shaderId;
    /**
     * True from a successful compile until release.
     */
    public boolean compiled;

    public GlShader() {
        final GlErrorChecker ec = GlErrorChecker.create();
        final NativeBufferFactory bi = NativeBufferFactory.SHARED_INSTANCE;
        compiled = false;
        gl = ec;
        state = bi;
    }

    /**
     * Fails with IllegalStateException if already compiled and with IllegalArgumentException for
     * any type other than vertex or fragment.
     */
    public void compile(int type, String src) {
        try {
            Preconditions.checkState(!compiled);
            Preconditions.checkArgument(type == GLES20.GL_VERTEX_SHADER ||
                                       type == GLES20.GL_FRAGMENT_SHADER);

            shaderType = type;

            final NativeBufferFactory bi = state;
            final GlErrorChecker ec = bi.eglCore;
            ec.checkThread();
            Objects.requireNonNull(ec.api);
            final int shaderId = GLES20.glCreateShader(type);
            if (ec.enabled) {
                ec.checkGlError("glCreateShader");
            }
            // A zero id means creation failed; the error is reported before throwing.
            if (shaderId == 0) {
                ec.reportError("glCreateShader");
                throw new po5("glCreateShader failed");
            }

            final GlErrorChecker sourceChecker = bi.eglCore;
            sourceChecker.checkThread();
            Objects.requireNonNull(sourceChecker.api);
            GLES20.glShaderSource(shaderId, src);
            if (sourceChecker.enabled) {
                sourceChecker.checkGlError("glShaderSource");
            }

            final GlErrorChecker compileChecker = bi.eglCore;
            compileChecker.checkThread();
            Objects.requireNonNull(compileChecker.api);
            GLES20.glCompileShader(shaderId);
            if (compileChecker.enabled) {
                compileChecker.checkGlError("glCompileShader");
            }

            final int[] sc = new int[1];
            final GlErrorChecker statusChecker = bi.eglCore;
            statusChecker.checkThread();
            Objects.requireNonNull(statusChecker.api);
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, sc, 0);
            if (statusChecker.enabled) {
                statusChecker.checkGlError("glGetShaderiv");
            }
            // Status 0 means compilation failed: the info log is read into the message, and the
            // shader is deleted before the throw so no GL object is left behind.
            if (sc[0] == 0) {
                final StringBuilder sb;
                final String infoLog;

                sb = DnMessages.startBuilder("Failed to compile shader: ");
                final GlErrorChecker logChecker = bi.eglCore;
                logChecker.checkThread();
                Objects.requireNonNull(logChecker.api);
                infoLog = GLES20.glGetShaderInfoLog(shaderId);
                if (logChecker.enabled) {
                    logChecker.checkGlError("glGetShaderInfoLog");
                }

                final String message = sb.append(infoLog).toString();
                bi.eglCore.deleteShader(shaderId);

                throw new uo5(message);
            }

            // The id and flag are set only after the status check passes, so a failed compile
            // leaves this object uncompiled and able to try again.
            this.shaderId = shaderId;
            this.compiled = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (compiled) {
                final String s = "Shader %s not released. type = %d, id = %d";
                String.format(Locale.US, s, this, shaderType, shaderId);
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Reports type, id and compiled flag; type and id keep their last values after release.
     */
    public String describe() {
        final String sf = "Shader[type = %d, id = %d, isSetup = %s]";
        String s = String.format(Locale.US, sf, shaderType, shaderId, compiled);
        return s;
    }

    public void release() {
        // Clearing the flag after deleting makes a second call do nothing.
        if (compiled) {
            gl.deleteShader(shaderId);
            compiled = false;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
