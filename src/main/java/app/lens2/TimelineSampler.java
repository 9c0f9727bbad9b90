/*
 * Sampler with empty start and progress callbacks, plus a helper that fills the timing slots of
 * per-timeline sample arrays.
 */
package app.lens2;

public class TimelineSampler extends BaseSampler {
    public final EmptyHolder11 sampleSource;

    public TimelineSampler(FormatArray formatArray, int[] indices, EmptyHolder11 sampleSource) {
        super(formatArray, indices);
        this.sampleSource = sampleSource;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float progress) {
    }

    /**
     * For each timeline i, slot 1 of bundleSamples[i][bundleIndex] gets
     * timelineDurations[i][durationIndices[i]], and slot 0 of every such sample gets the sum of
     * those durations. For example, with durations 3 and 5 the slots 1 become 3 and 5, and both
     * slots 0 become 8.
     */
    public static void fillSamples(long[][][] bundleSamples, int bundleIndex, long[][] timelineDurations, int[] durationIndices) {
        long startUs = 0;
        int timelineIndex = 0;
        while (timelineIndex < bundleSamples.length) {
            long[] timelineSamples = bundleSamples[timelineIndex][bundleIndex];
            timelineSamples[1] = timelineDurations[timelineIndex][durationIndices[timelineIndex]];
            startUs = startUs + bundleSamples[timelineIndex][bundleIndex][1];
            timelineIndex = timelineIndex + 1;
        }
        int length = bundleSamples.length;
        for (int i = 0; i < length; i++) {
            long[] bundleSample = bundleSamples[i][bundleIndex];
            bundleSample[0] = startUs;
        }
    }

}
