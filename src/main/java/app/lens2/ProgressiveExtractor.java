/*
 * Abstract base for sample extractors: subclasses read samples and peek positions, while reset
 * returns the shared timing and state fields to a start point.
 */
package app.lens2;

import app.buffer.Scratch;
import app.media.ParsableByteArray;
import com.belrorix.camerakit.internal.k0_2;

public abstract class ProgressiveExtractor {
    public TrackOutput trackOutput;
    public Token2 dataSource;
    public MediaExtractor seeker;
    public long timeUs;
    public long startTimeUs;
    public long timestampUs;
    public int state;
    public int sampleCount;
    public MultiModeWrapper tagPayload;
    public long durationUs;
    public boolean hasOutputFormat;
    public boolean hasSeekMap;
    public final Scratch scratch = new Scratch(1);

    public abstract boolean readNextSample(ParsableByteArray streamInput, long j, MultiModeWrapper wrapper) throws k0_2;

    public abstract long peekPosition(ParsableByteArray streamInput);

    public void reset(boolean seeking) {
        int i;
        // When seeking is true, reset starts over with state 0, a fresh tag payload and
        // startTimeUs 0; otherwise state becomes 1 and those two fields are kept.
        if (seeking) {
            this.tagPayload = new MultiModeWrapper(17, null);
            this.startTimeUs = 0;
            i = 0;
        } else {
            i = 1;
        }
        this.state = i;
        // Both paths set timeUs to -1 and timestampUs to 0.
        this.timeUs = -1;
        this.timestampUs = 0;
    }

    public void setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
    }
}
