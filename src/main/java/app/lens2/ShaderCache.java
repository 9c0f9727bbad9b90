package app.lens2;

import android.opengl.GLES20;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * The compiled shaders of the render passes: those loaded by resource id alone (the vertex
 * shaders) and those compiled with defines (the fragment shaders, see
 * DefaultRenderPass.compileShader). A render pass releases them all when it is released.
 */
public final class ShaderCache implements Tagged8 {
    public final ShaderSourceCache sources;
    public final ValueSupplier3<GlShader> shaderFactory = GlShader::new;
    public final Map<Integer, GlShader> shadersById = new HashMap<>();
    public final Map<Pair<Integer, String>, GlShader> shadersByKey = new HashMap<>();

    public ShaderCache(ShaderSourceCache sources) {
        this.sources = sources;
    }

    public synchronized GlShader getShader(int rawId) {
        GlShader shader = shadersById.get(rawId);
        if (shader == null) {
            shader = shaderFactory.get();
            try {
                shader.compile(GLES20.GL_VERTEX_SHADER, sources.load(rawId));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot read shader " + rawId, e);
            }
            shadersById.put(rawId, shader);
        }
        return shader;
    }
}
