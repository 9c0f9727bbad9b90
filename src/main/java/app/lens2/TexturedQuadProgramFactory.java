/*
 * Builds a TexturedQuad by creating and linking a GL program from two compiled shaders, then
 * looking up its attributes and uniforms. It fills the quad's vertex and tex-coord buffers,
 * creates the program, attaches both shaders, links them and checks the link status. It then
 * resolves five required locations. The quad is marked set up, with state 2, only after all of
 * these succeed. Any failure, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.GLES20;

import com.belrorix.camerakit.internal.po5;
import com.belrorix.camerakit.internal.uo5;

import java.util.Objects;

public final class TexturedQuadProgramFactory implements QuadFactory {
    @Override
    public TexturedQuad create(GlShader vertexShader, GlShader fragmentShader) {
        try {
            Intrinsics.checkNotNullParameter(vertexShader, "vertexShader");
            Intrinsics.checkNotNullParameter(fragmentShader, "fragmentShader");
            GlErrorChecker glErrorChecker;
            NativeBufferFactory bufferFactory;
            TexturedQuad result = new TexturedQuad(glErrorChecker = GlErrorChecker.getInstance(),
                    bufferFactory = NativeBufferFactory.SHARED_INSTANCE);
            int state = result.state;
            // Setup proceeds only when state is 1 or 3; state 2, set at the end, means the quad is
            // already set up.
            com.belrorix.camerakit.internal.v_2.I(state == 1 || state == 3, "Cannot setup. Already set up.");
            result.vertexBuffer = bufferFactory.toFloatBuffer(TexturedQuad.VERTICES);
            result.texCoordBuffer = bufferFactory.toFloatBuffer(TexturedQuad.TEX_COORDS);
            // checkThread runs before each raw GLES20 call, and the GL error check after the call
            // runs only when checking is enabled.
            glErrorChecker.checkThread();
            Objects.requireNonNull(glErrorChecker.glApi);
            int program = GLES20.glCreateProgram();
            if (glErrorChecker.enabled) {
                glErrorChecker.checkGlError("glCreateProgram");
            }
            // A program id of zero means creation failed; the error is logged and po5 is thrown
            // before any shader is attached.
            if (program == 0) {
                glErrorChecker.logGlError("glCreateProgram");
                throw new po5("glCreateProgram failed");
            }
            result.program = program;
            // A shader must be compiled before its id can be attached; otherwise this check fails
            // with the shader-not-setup message.
            com.belrorix.camerakit.internal.v_2.I(vertexShader.compiled, "getShaderId: shader not setup");
            glErrorChecker.attachShader(program, vertexShader.shaderId);
            int fragmentTarget = result.program;
            com.belrorix.camerakit.internal.v_2.I(fragmentShader.compiled, "getShaderId: shader not setup");
            glErrorChecker.attachShader(fragmentTarget, fragmentShader.shaderId);
            int linkedProgram = result.program;
            // Both shader descriptions are captured before linking, so a link failure message can
            // name both shaders.
            String debugInfo = String.format("%s,%s", vertexShader.describe(), fragmentShader.describe());
            glErrorChecker.checkThread();
            Objects.requireNonNull(glErrorChecker.glApi);
            GLES20.glLinkProgram(linkedProgram);
            int[] linkStatus = new int[1];
            glErrorChecker.checkThread();
            Objects.requireNonNull(glErrorChecker.glApi);
            // The link status is read into a one-element array; any value other than 1 counts as a
            // failure.
            GLES20.glGetProgramiv(linkedProgram, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (glErrorChecker.enabled) {
                glErrorChecker.checkGlError("glGetProgramiv");
            }
            if (linkStatus[0] != 1) {
                glErrorChecker.checkThread();
                Objects.requireNonNull(glErrorChecker.glApi);
                String infoLog = GLES20.glGetProgramInfoLog(linkedProgram);
                if (glErrorChecker.enabled) {
                    glErrorChecker.checkGlError("glGetProgramInfoLog");
                }
                // The info log is read before the program is deleted, so the thrown message keeps
                // the linker's reason.
                glErrorChecker.deleteProgram(linkedProgram);
                throw new po5("Could not link program: " + infoLog + ", debugInfo: " + debugInfo);
            }
            // Each lookup stores its location on the quad; -1 means the name is absent from the
            // linked program and aborts setup with uo5.
            if ((result.positionLocation = glErrorChecker.getAttribLocation(result.program, "aPosition")) == -1) {
                throw new uo5("No position attribute", null, null, 6);
            }
            if ((result.texCoordLocation = glErrorChecker.getAttribLocation(result.program, "aTexCoord")) == -1) {
                throw new uo5("No tex coord attribute", null, null, 6);
            }
            if ((result.videoTextureLocation = glErrorChecker.getUniformLocation(result.program, "sVideoTexture")) == -1) {
                throw new uo5("No video texture uniform", null, null, 6);
            }
            if ((result.mvpMatrixLocation = glErrorChecker.getUniformLocation(result.program,
                    "uModelViewProjectionMatrix")) == -1) {
                throw new uo5("Could not get attribute location for uModelViewProjectionMatrix", null, null, 6);
            }
            if ((result.texCoordMatrixLocation = glErrorChecker.getUniformLocation(result.program,
                    "uTexCoordMatrix")) == -1) {
                throw new uo5("Could not get attribute location for uTexCoordMatrix", null, null, 6);
            }
            // This final error check runs whether or not checking is enabled, so it covers all the
            // GL calls above.
            glErrorChecker.checkGlError("TexturedQuad.setup");
            // State 2 marks the quad as set up, so a second setup on the same quad fails the first
            // check.
            result.state = 2;
            return result;
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only ends this path.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is.
        throw (T) thrown;
    }
}
