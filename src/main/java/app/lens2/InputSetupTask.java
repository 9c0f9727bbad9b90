package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.n0_2;
import com.belrorix.camerakit.internal.z8_2;

/** The task LensCoreImageProcessor posts when an input is attached (was TaskRunnable kind 18). */
public final class InputSetupTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;

    public InputSetupTask(LensCoreImageProcessor glProcessor, ImageProcessor.Input input, LensCoreImageProcessor targetProcessor){
        this.first=glProcessor;
        this.second=input;
        this.third=targetProcessor;
    }

    /**
     * Runs on the GL thread of first and prepares the output surface of third for the input in
     * second. An existing output surface is only given new input dimensions. Otherwise a
     * DefaultRenderPass is created, set up and stored, so later calls take the first path.
     */
    @Override
    public void run() {
        LensCoreImageProcessor processor;
        try {
            ((LensCoreImageProcessor)first).glThread.checkThread();
            ((ImageProcessor.Input)second).setFormat(((LensCoreImageProcessor)third).textureId);
            z8_2 target = DeviceUtils.isEmulator ? z8_2.EXTERNAL_OES : z8_2.TEXTURE_2D;

            GlRenderer renderer = ((LensCoreImageProcessor)third).outputSurface;

            UnitValue configured;
            if (renderer == null) {
                configured = null;
            }
            else {
                renderer.setInputParams(new InputParams(((ImageProcessor.Input)second).getWidth(), ((ImageProcessor.Input)second).getHeight(), target));
                configured = UnitValue.INSTANCE;
            }

            // configured is null only when third had no output surface yet.
            if (configured == null) {
                processor=(LensCoreImageProcessor)third;
                GlRenderer contentSurface = (GlRenderer) processor.outputFlow.getValue2();

                contentSurface.setInputParams(new InputParams(((ImageProcessor.Input)second).getWidth(), ((ImageProcessor.Input)second).getHeight(), target));

                Tagged8 rotation=((LensCoreImageProcessor)third).shaderCache;
                Intrinsics.checkNotNullParameter(rotation,"value");

                if (!Intrinsics.areEqual(rotation,contentSurface.shaderCache)) {
                    contentSurface.shaderCache = rotation;
                }

                QuadFactory quadFactory=((LensCoreImageProcessor)third).quadFactory;
                Intrinsics.checkNotNullParameter(quadFactory,"value");

                if (!Intrinsics.areEqual(quadFactory,contentSurface.textureQuadFactory)) {
                    contentSurface.textureQuadFactory = quadFactory;
                }

                DefaultRenderPass renderPass = (DefaultRenderPass)contentSurface;
                renderPass.setup();

                n0_2 r = new n0_2();

                if (!Intrinsics.areEqual(r,contentSurface.inputBuffer)) {
                    contentSurface.inputBuffer = r;
                }

                r = new n0_2();

                if (!Intrinsics.areEqual(r,contentSurface.outputBuffer)) {
                    contentSurface.outputBuffer = r;
                }

                contentSurface.enabled = ((LensCoreImageProcessor)third).active;

                // Stored last, so a failure during setup leaves third without an output surface,
                // and the next call tries setup again.
                processor.outputSurface = contentSurface;
            }

            // Sessions whose input is a CallbackMarker get its startup marker; all others get
            // NoOpCallback3.
            if (second instanceof CallbackMarker) {
                ((m53)((LensCore)((LensCoreImageProcessor)third).session).getScheduler()).markers.accept((LensMarker17)((ArCoreFrameProcessor)(CallbackMarker)second).startupValue.getValue());
            }
            else {
                ((m53)((LensCore)((LensCoreImageProcessor)third).session).getScheduler()).markers.accept(NoOpCallback3.INSTANCE);
            }

            ImageProcessor.Input.Frame frame = ((ImageProcessor.Input)second).getOutput();
            if (frame != null) {
                frame.release();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
