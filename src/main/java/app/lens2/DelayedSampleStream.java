/*
 * Wraps a SampleStream and gates it on a ClippingMediaPeriod. While the period has a pending
 * discontinuity, reads and skips return -3 and isReady is false, and the source is not called.
 * Otherwise calls pass through to the source, except that readData rewrites format results. When
 * the period's endUs is not Long.MIN_VALUE, readData also turns reads past that end into a
 * flags-4, -4 result and latches pendingGapRead.
 */
package app.lens2;

import app.media.RetryAttempt;

import com.belrorix.camerakit.internal.GrowableByteBuffer;

import java.util.Objects;

public final class DelayedSampleStream implements SampleStream {
    public final ClippingMediaPeriod timeline;
    public boolean pendingGapRead;
    public final SampleStream source;

    // Constructor
    public DelayedSampleStream(ClippingMediaPeriod timeline, SampleStream source) {
        this.timeline = timeline;
        this.source = source;
    }

    @Override
    public void maybeThrowError() {
        this.source.maybeThrowError();
    }

    @Override
    public int readData(RetryAttempt sampleHolder, GrowableByteBuffer buffer, boolean shouldRetry) {
        // Handle pending discontinuity and filter out data past the timeline
        if (this.timeline.hasPendingDiscontinuity()) {
            return -3;
        } else if (this.pendingGapRead) {
            // Once the latch is set, each read repeats the flags-4, -4 result without reading the
            // source; nothing in this class clears pendingGapRead.
            buffer.flags = 4;
            return -4;
        }

        // Read data from the source stream
        int streamResult = this.source.readData(sampleHolder, buffer, shouldRetry);
        if (streamResult == -5) {
            Format format = (Format) sampleHolder.format;
            Objects.requireNonNull(format);
            if (format.channelCount != 0 || format.sampleRate != 0) {
                ClippingMediaPeriod timeline2 = this.timeline;
                Objects.requireNonNull(timeline2);
                // The channel count is kept, and the sample rate becomes 0 when endUs is set. So 2
                // channels at 44100 with an end set yield withChannelsAndSampleRate(2, 0).
                sampleHolder.format = format.withChannelsAndSampleRate(format.channelCount, timeline2.endUs != Long.MIN_VALUE ? 0 : format.sampleRate);
            }
            return -5;
        }

        ClippingMediaPeriod timeline2 = this.timeline;
        long timelineEndUs = timeline2.endUs;

        // With endUs 10000, a -4 read whose buffer offset is 12000 is cleared and replaced. A -3
        // read is replaced only when the period's buffered position is Long.MIN_VALUE.
        if (timelineEndUs != Long.MIN_VALUE && ((streamResult == -4 && buffer.offset >= timelineEndUs)
                || (streamResult == -3 && timeline2.getBufferedPositionUs() == Long.MIN_VALUE))) {
            buffer.clear2();
            buffer.flags = 4;
            this.pendingGapRead = true;
            return -4;
        } else {
            return streamResult;
        }
    }

    @Override
    public int skipData(long positionUs) {
        if (this.timeline.hasPendingDiscontinuity()) {
            return -3;
        }
        return this.source.skipData(positionUs);
    }

    @Override
    public boolean isReady() {
        if (this.timeline.hasPendingDiscontinuity()) {
            return false;
        }
        return this.source.isReady();
    }
}
