package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.belrorix.camerakit.internal.n0_2;
import com.belrorix.camerakit.internal.z8_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 18/19, the GL side: the render pass that the processor's output flow makes is set up on
 * the GL context of an offscreen pbuffer, draws into it and presents it; a new texture type
 * rebuilds its program with the define of that type, and release drops its shaders.
 * (GLES20 runs as Robolectric's shadows and no-ops, so this checks the pass's own rules.)
 */
@RunWith(RobolectricTestRunner.class)
public class GlRenderPassTest {

    @Test
    public void renderPassDrawsIntoAPbufferAndRebuildsItsProgramForANewTextureType() {
        EglCore core = new EglCore(2, new EglWrapper());
        OffscreenInputSurface pbuffer = new OffscreenInputSurface(core);
        pbuffer.stop();
        DefaultRenderPass pass = (DefaultRenderPass) ComponentProvider.INSTANCE.getValue2();
        ShaderCache shaders = new ShaderCache(new ShaderSourceCache(
                ApplicationProvider.getApplicationContext().getResources()));
        pass.shaderCache = shaders;
        pass.textureQuadFactory = new TexturedQuadProgramFactory();
        pass.setInputParams(new InputParams(64, 32, z8_2.TEXTURE_2D));
        pass.setup();
        TexturedQuad first = pass.program;

        pass.render(7, 0L, new n0_2(), pbuffer.getEncoder());
        assertTrue(pbuffer.isValid());

        pass.setInputParams(new InputParams(64, 32, z8_2.EXTERNAL_OES));
        assertEquals(3, first.state);
        assertNotSame(first, pass.program);
        assertEquals(2, pass.program.state);
        assertTrue(shaders.sources.cache.values().stream()
                .anyMatch(source -> source.startsWith("#version 100\n#define EXTERNAL_OES\n")));
        pass.render(7, 1L, new n0_2(), pbuffer.getEncoder());

        pass.release();
        assertTrue(shaders.shadersByKey.isEmpty() && shaders.shadersById.isEmpty());
        assertThrows(IllegalStateException.class, () -> pass.render(7, 2L, new n0_2(), pbuffer.getEncoder()));
    }
}
