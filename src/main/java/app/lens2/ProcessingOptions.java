// Missing from the first commit; needed by DefaultLensesComponent, whose getProcessingOptions()
// builds the lens core's tracking configuration under this name and hands it to j0_2.n, which
// takes the tree's TrackingConfiguration.
package app.lens2;

import options.OptionsCompanion;

/** A TrackingConfiguration under the name DefaultLensesComponent uses, with its statics. */
public class ProcessingOptions extends TrackingConfiguration {

    /** The companion object (as TrackingConfiguration.DEFAULT_LIMITER is TrackingConfiguration's). */
    public static final OptionsCompanion COMPANION = new OptionsCompanion();

    /** The options copies start from: TrackingConfiguration.ASYNC_DEFAULT. */
    public static final TrackingConfiguration DEFAULT = TrackingConfiguration.ASYNC_DEFAULT;

    public ProcessingOptions(TrackingConfiguration configuration) {
        super(configuration.asyncMode, configuration.asyncInitialization, configuration.cacheByTimestamp,
                configuration.useTimestampAsCurrentTime, configuration.postCaptureMode, configuration.transcodingMode,
                configuration.useDeviceOrientationForFaceDetection);
    }

    /** TrackingConfiguration.copy, the result as ProcessingOptions. */
    public static ProcessingOptions copy(TrackingConfiguration source, boolean asyncMode, boolean asyncInitialization,
            boolean cacheByTimestamp, boolean useTimestampAsCurrentTime, boolean postCaptureMode, boolean transcodingMode,
            boolean useDeviceOrientationForFaceDetection, int mask) {
        return new ProcessingOptions(TrackingConfiguration.copy(source, asyncMode, asyncInitialization, cacheByTimestamp,
                useTimestampAsCurrentTime, postCaptureMode, transcodingMode, useDeviceOrientationForFaceDetection, mask));
    }
}
