/*
 * Abstract GL renderer holding an enabled flag, input parameters, a shader cache, a quad factory
 * and two volatile buffers; subclasses supply render and release. The params and cache getters
 * throw when their field is unset, so those fields must be assigned first. setInputParams stores
 * new params. If a program already exists, it rebuilds that program from the cached default vertex
 * shader and a fragment shader compiled for the new texture type.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.po5;

public abstract class GlRenderer {
    public boolean enabled = true;
    public InputParams inputParams;
    public Tagged8 shaderCache;
    public QuadFactory textureQuadFactory;
    public volatile com.belrorix.camerakit.internal.n0_2 inputBuffer = new com.belrorix.camerakit.internal.n0_2();
    public volatile com.belrorix.camerakit.internal.n0_2 outputBuffer = new com.belrorix.camerakit.internal.n0_2();

    public abstract void render(int i, long j, com.belrorix.camerakit.internal.n0_2 n0_2, com.belrorix.camerakit.internal.o5_2 o5_2);

    public abstract void release();

    public void setInputParams(InputParams params) {
        // Equal params are ignored, so repeated calls do not recompile shaders.
        if (!Intrinsics.areEqual(params, this.inputParams)) {
            this.inputParams = params;
            // The rebuild path treats this as a DefaultRenderPass to reach its program, shader
            // cache and compileShader.
            DefaultRenderPass renderPass = (DefaultRenderPass) this;
            TexturedQuad program = renderPass.program;
            // With no program yet, only the params are stored.
            if (program != null) {
                // The old program is released before its replacement is created.
                program.release();
                GlShader vertexShader = ((ShaderCache) renderPass.getShaderCache()).getShader(R.raw.default_vertex_shader);
                GlShader fragmentShader = renderPass.compileShader(params.textureType);
                QuadFactory textureQuadProgramFactory = renderPass.textureQuadFactory;
                if (textureQuadProgramFactory == null) {
                    throw new po5("null textureQuadFactory in getter function!");
                }
                renderPass.program = ((TexturedQuadProgramFactory) textureQuadProgramFactory).create(vertexShader, fragmentShader);
            }
        }
    }

    public InputParams getInputParams() {
        InputParams params = this.inputParams;
        if (params != null) {
            return params;
        }
        throw new po5("null inputParams in getter function!");
    }

    public Tagged8 getShaderCache() {
        Tagged8 cache = this.shaderCache;
        if (cache != null) {
            return cache;
        }
        throw new po5("null shader cache in getter function!");
    }
}
