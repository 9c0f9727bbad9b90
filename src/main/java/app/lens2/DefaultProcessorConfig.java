/*
 * Fixed processor stats: the frame count is always 2 and isReady always returns false.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class DefaultProcessorConfig implements LensesComponent.Processor.ProcessorStats {
    /** The shared instance that LensTaskFactory hands to FeatureProcessor. */
    public static final DefaultProcessorConfig INSTANCE = new DefaultProcessorConfig();

    @Override
    public final int getFrameCount() {
        return 2;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
