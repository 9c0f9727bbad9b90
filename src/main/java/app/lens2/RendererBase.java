/*
 * Base class for a media renderer. It holds the sample stream, the stream formats, the stream
 * offset and the reading position, and it turns stream reads into results shifted by that offset.
 * Subclasses supply onDisabled, onPositionReset, onStreamChanged and supportsFormat, while the
 * other lifecycle hooks do nothing by default. Subclasses pull samples through readSource, and
 * createRendererException wraps failures together with a format support level.
 */
package app.lens2;

import com.belrorix.camerakit.internal.GrowableByteBuffer;
import com.belrorix.camerakit.internal.StatusException;
import com.belrorix.camerakit.internal.v_2;
import com.belrorix.camerakit.internal.StreamMetadata;

import app.media.RetryAttempt;

public abstract class RendererBase implements MediaPlayer {
    public SampleStream sampleStream;
    public final RetryAttempt formatHolder;
    public boolean handlingError;
    public boolean streamIsFinal;
    public int state;
    public IntWrapper stream;
    public Format[] streamFormats;
    public long streamOffsetUs;
    public long readingPositionUs;
    public final int trackType;
    public int index;

    public RendererBase(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new RetryAttempt(2);
        // Long.MIN_VALUE is the value hasReadStreamToEnd tests for, so a new renderer reports true
        // until a read moves the position.
        this.readingPositionUs = Long.MIN_VALUE;
    }

    public static boolean isSessionNull(NoOpSink<?> noOpSink, StreamMetadata session) {
        // Only the session is checked; the sink argument is ignored.
        return session == null;
    }

    @Override
    public ExpiringSlot getClock() {
        return null;
    }

    public int getCapabilities() {
        return 0;
    }

    public final RetryAttempt getFormatHolder() {
        // Clears the single shared holder before handing it out, so callers never see a format
        // from an earlier read.
        this.formatHolder.clear();
        return this.formatHolder;
    }

    public final boolean hasReadStreamToEnd() {
        if (readingPositionUs == Long.MIN_VALUE) {
            return true;
        }
        return false;
    }

    @Override
    public void accept(int messageType, Object payload) {
    }

    public abstract void onDisabled();

    public void onEnabled() {
    }

    public void onJoining(boolean joining) {
    }

    public abstract void onPositionReset(long positionUs, boolean joining);

    public void onStarted() {
    }

    public void onStopped() {
    }

    public abstract void onStreamChanged(Format[] formats, long offsetUs);

    public final void reset() {
        boolean idle;
        if (this.state == 0) {
            idle = true;
        } else {
            idle = false;
        }
        // Passes whether state is 0 to v_2.H before the holder is cleared and onEnabled runs.
        v_2.H(idle);
        this.formatHolder.clear();
        onEnabled();
    }

    public final int readSource(RetryAttempt holder, GrowableByteBuffer buffer, boolean formatRequired) {
        int result = this.sampleStream.readData(holder, buffer, formatRequired);
        // For result -4, a buffer with flag four set resets the reading position to MIN_VALUE. It
        // then returns -4 only if streamIsFinal is set, and -3 otherwise.
        if (result == -4) {
            if (buffer.hasFlagFour()) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Shifts the buffer time by the stream offset and keeps readingPositionUs at the
            // largest shifted time seen. For example, 1,000 with an offset of 500 becomes 1,500.
            buffer.offset += this.streamOffsetUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, buffer.offset);
        } else if (result == -5) {
            Format format = (Format) holder.format;
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // For result -5, a format whose subsample offset is not Long.MAX_VALUE is replaced by
            // a copy with streamOffsetUs added. For example, 200 plus 500 gives 700, while
            // MAX_VALUE is left unshifted.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                holder.format = new Format(format.id, format.label, format.selectionFlags, format.roleFlags, format.bitrate, format.codecs, format.drmInitData, format.containerMimeType, format.sampleMimeType, format.maxInputSize, format.initializationData, format.metadata, subsampleOffsetUs + this.streamOffsetUs, format.width, format.height, format.frameRate, format.rotationDegrees, format.pixelAspectRatio, format.projectionData, format.stereoMode, format.colorInfo, format.channelCount, format.sampleRate, format.pcmEncoding, format.encoderDelay, format.encoderPadding, format.language, format.accessibilityChannel, format.exposedClass);
            }
        }
        return result;
    }

    @Override
    public void setVolume(float volume) {
        ScaleHelper.applyScale(this, volume);
    }

    public abstract int supportsFormat(Format format) throws StatusException;

    public final StatusException createRendererException(Exception exc, Format format) {
        int formatSupport;
        // handlingError blocks re-entry: if supportsFormat leads back here, the nested call skips
        // the query and uses 4.
        if (format != null && !this.handlingError) {
            this.handlingError = true;
            try {
                // Keeps only the low three bits of the support value. A StatusException falls back
                // to 4, and finally clears the flag on every path.
                formatSupport = supportsFormat(format) & 7;
            } catch (StatusException unused) {
                formatSupport = 4;
            } finally {
                this.handlingError = false;
            }
        } else {
            formatSupport = 4;
        }
        // A null format always reports 4.
        return new StatusException(1, exc, this.index, format, format == null ? 4 : formatSupport);
    }
}
