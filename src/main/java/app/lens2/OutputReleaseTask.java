package app.lens2;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Detaches an output on the GL thread (OutputReleaser waits for it): the output's surface leaves
 * the processor's outputs, is cleared to its colour when the output asked for ClearOnDisconnect,
 * and is released; the latch opens in any case.
 */
public final class OutputReleaseTask implements Runnable {
    public final LensCoreImageProcessor processor;
    public final kotlin.Pair outputWithOptions;
    public final CountDownLatch latch;
    public final ImageProcessor.Output output;
    public final Set options;

    public OutputReleaseTask(LensCoreImageProcessor processor, kotlin.Pair outputWithOptions, CountDownLatch latch,
            ImageProcessor.Output output, Set options) {
        this.processor = processor;
        this.outputWithOptions = outputWithOptions;
        this.latch = latch;
        this.output = output;
        this.options = options;
    }

    @Override
    public void run() {
        try {
            SurfaceOutput surface = processor.outputs.remove(outputWithOptions);
            if (surface != null) {
                processor.hasOutputs.set(true);
                for (Object option : options) {
                    if (option instanceof ImageProcessor.Output.Option.ClearOnDisconnect) {
                        processor.clearWithColor(surface, ((ImageProcessor.Output.Option.ClearOnDisconnect) option).getColor());
                    }
                }
                surface.release();
            }
        } finally {
            latch.countDown();
        }
    }
}
