/*
 * GL render pass that draws an input texture into its output target and compiles fragment shaders
 * through a shared cache. render only runs in the READY state: it copies the input buffer array
 * into the target, clears to opaque black, draws through program, and calls glFinish when enabled.
 * compileShader inserts a #define after the #version line of the default fragment shader. It
 * caches both the built source and the compiled shader, keyed by the define. release frees every
 * cached shader and the program, then moves to RELEASED.
 */
package app.lens2;

import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Pair;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.uo5;

import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class DefaultRenderPass extends GlRenderer {

    private static final int STATE_CREATED = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_RELEASED = 3;

    public final GlErrorChecker context;
    public com.belrorix.camerakit.internal.n0_2 outputTarget;
    /**
     * Starts as CREATED; render throws unless the state is READY, and release acts only from
     * READY.
     */
    public int state = STATE_CREATED;

    public TexturedQuad program;

    public DefaultRenderPass(GlErrorChecker context, com.belrorix.camerakit.internal.n0_2 outputTarget) {
        this.context = context;
        this.outputTarget = outputTarget;
    }

    @Override
    public void render(int level, long timestampMs, com.belrorix.camerakit.internal.n0_2 inputTexture, com.belrorix.camerakit.internal.o5_2 targetRect) {
        // Throws IllegalStateException with this message when called before setup or after
        // release.
        Preconditions.checkState(state == STATE_READY, "Cannot render. Not set up.");
        com.belrorix.camerakit.internal.l2_2.a("DefaultRenderPass.render");
        com.belrorix.camerakit.internal.n0_2 inputBuffer = this.inputBuffer;
        com.belrorix.camerakit.internal.n0_2 outputBuffer = this.outputBuffer;
        com.belrorix.camerakit.internal.n0_2 target = outputTarget;
        // Copies every element of inputBuffer.w into the start of target.w, so target.w must be at
        // least as long.
        System.arraycopy(inputBuffer.w, 0, target.w, 0, inputBuffer.w.length);
        target.d(outputBuffer.w);
        outputTarget = target;

        // Clears both color and depth to opaque black before every draw, so nothing from the
        // previous frame shows through.
        context.clearColor(0.0F, 0.0F, 0.0F, 1.0F);
        context.clear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        program.prepare();
        program.draw(outputTarget,
                inputTexture, level,
                getInputParams().textureType);

        ValueSupplier3<com.belrorix.camerakit.internal.l6_2> supplier = com.belrorix.camerakit.internal.l6_2.c;
        if (supplier != null) {
            supplier.get();
        }
        // When enabled, glFinish blocks until all queued GL commands finish; requireNonNull throws
        // first if the context has no GL handle.
        if (enabled) {
            Objects.requireNonNull(context.gl);
            GLES20.glFinish();
        }
    }

    @Override
    public void release() {
        // Returns early unless READY, so a second release, or a release before setup, does
        // nothing.
        if (state != STATE_READY) {
            return;
        }

        ShaderCache cache = (ShaderCache) getShaderCache();
        // Both maps are emptied under the cache lock after each shader is released, so a later
        // compileShader cannot return a released shader.
        synchronized (cache) {
            for (Map.Entry<Integer, GlShader> entry : cache.shadersById.entrySet()) {
                entry.getValue().release();
            }
            cache.shadersById.clear();
            for (Map.Entry<Pair<Integer, String>, GlShader> entry : cache.shadersByKey.entrySet()) {
                entry.getValue().release();
            }
            cache.shadersByKey.clear();
        }

        // Nulling program and moving to RELEASED makes any later render fail at the state check.
        program.release();
        program = null;
        state = STATE_RELEASED;
    }

    public GlShader compileShader(com.belrorix.camerakit.internal.z8_2 snapchatRenderInfo) {
        try {
            Tagged8 store = getShaderCache();
            String[] defines = new String[1];
            defines[0] = snapchatRenderInfo.u;
            ShaderCache cache = (ShaderCache) store;
            GlShader shader;
            synchronized (cache) {
                // The shader key pairs the resource id with deepToString of the defines; for a
                // single define FOO the string is "[FOO]", and a null define gives "[null]".
                Pair<Integer, String> key = new Pair<>(R.raw.default_fragment_shader, Arrays.deepToString(defines));
                if (cache.shadersByKey.containsKey(key)) {
                    shader = cache.shadersByKey.get(key);
                } else {
                    Objects.requireNonNull(cache.shaderFactory);
                    shader = new GlShader();
                    ShaderSourceCache sources = cache.sources;
                    Objects.requireNonNull(sources);
                    // For one define d, Arrays.hashCode gives 31 + d.hashCode() (31 when d is
                    // null), so the source key is id*31 + 31 + d.hashCode().
                    Integer sourceKey = R.raw.default_fragment_shader * 31 + Arrays.hashCode(defines);
                    String source;
                    if (sources.cache.containsKey(sourceKey)) {
                        source = sources.cache.get(sourceKey);
                    } else {
                        String template = sources.load(R.raw.default_fragment_shader);
                        Objects.requireNonNull(sources.resources);
                        StringBuilder builder = new StringBuilder(template);
                        int versionIndex = template.indexOf("#version");
                        if (versionIndex == -1) {
                            // A template without a #version directive cannot take defines, so it
                            // throws here and nothing is cached.
                            throw new uo5("Missing #version in shader code", null, null, 6);
                        }
                        // Defines are inserted on the line after #version.
                        int insertAt = template.indexOf("\n", versionIndex) + 1;
                        for (int i = 0; i < 1; i++) {
                            String define = defines[i];
                            // A null or empty define is skipped, so the unchanged template is
                            // cached under that key.
                            if (!TextUtils.isEmpty(define)) {
                                builder.insert(insertAt, "#define " + define + "\n");
                            }
                        }
                        source = builder.toString();
                        sources.cache.put(sourceKey, source);
                    }
                    // The shader is stored in the cache only after compile returns, so a compile
                    // that throws leaves no shader entry, though the built source stays cached.
                    shader.compile(GLES20.GL_FRAGMENT_SHADER, source);
                    cache.shadersByKey.put(key, shader);
                }
            }
            return shader;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
