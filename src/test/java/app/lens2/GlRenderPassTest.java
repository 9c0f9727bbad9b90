package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.n0_2;
import com.belrorix.camerakit.internal.z8_2;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
        Context app = ApplicationProvider.getApplicationContext();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        factories.put(FetchCallback.class, c -> new m53(marker -> { }, null) {
            @Override
            public Observable<app.lenses.TrackingRequest> a() {
                return null; // tracking requests are not read here
            }
        });
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        ShaderCache shaders = new ShaderCache(new ShaderSourceCache(app.getResources()));
        // Made as LensSessionProvider2 makes it; its GL tasks run at once on this thread, where the
        // processor's pbuffer is current.
        LensCoreImageProcessor processor = new LensCoreImageProcessor(app, lensCore, shaders, new TexturedQuadProgramFactory(),
                new Relay<>(), GlErrorChecker.create(), new EglCore(2, new EglWrapper()), Clock.INSTANCE, SystemClock2.INSTANCE,
                metric -> { }, MatrixUtils.pendingFlag, ComponentProvider.INSTANCE, Observable.just(0), Observable.just(0),
                Observable.just(false), task -> { task.run(); return UnitValue.INSTANCE; });
        OffscreenInputSurface pbuffer = processor.glThread;
        processor.attachInput(new ImageProcessor.Input() {
            public void setFormat(int format) { }
            public int getWidth() { return 64; }
            public int getHeight() { return 32; }
            public boolean isMirrored() { return false; }
            public int getOutputFormat() { return 0; }
            public ImageProcessor.Input.Frame getOutput() { return null; }
            public Closeable observe(ValueConsumer<ImageProcessor.Input> consumer) { return () -> { }; }
        });
        // lens3.TaskRunnable kind 18 made the output flow's pass, set it up and stored it.
        DefaultRenderPass pass = (DefaultRenderPass) processor.outputSurface;
        assertEquals(2, pass.state);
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
        lensCore.dispose();
        pools.dispose();
    }
}
