/*
 * Holds the settings one audio encoding step works from: the frame channel, the async encoder, a
 * timeline mapper, a clock, a list of speed points and a list of effects. The constructor reads
 * the sample rate and channel count from the encoder's MediaFormat. It falls back to 44100 and 1
 * when a key is absent or not positive. The active flag, speedIndex and the output sample rate and
 * channel count are public and mutable. currentSpeed reads the speed point that speedIndex
 * selects.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaFormat;

import java.util.List;

public final class AudioEncoderConfig {
    public final FrameChannel<?, AudioFrame> frameQueue;
    public final AsyncAudioEncoder track;
    public final Marker25 timeline;
    public final Clock outputRate;
    public final List<Double> speedPoints;
    public final List<Marker22> effects;
    public final int sampleRate;
    public final int channelCount;
    public final MultiModeWrapper resampler;

    public boolean active = true;

    /**
     * Index into speedPoints that currentSpeed reads; it starts at 0.
     */
    public int speedIndex;

    public int outputSampleRate = 44100;

    public int outputChannels = 1;

    public AudioEncoderConfig(FrameChannel<?, AudioFrame> frameQueue, AsyncAudioEncoder track, Marker25 timelineMapper, Clock clock, List<Double> speedPoints, List<? extends Marker22> effects) {
        this.frameQueue = frameQueue;
        this.track = track;
        this.timeline = timelineMapper;
        this.outputRate = clock;
        this.speedPoints = speedPoints;
        this.effects = (List<Marker22>) effects;
        MediaFormat format = track.encoderConfiguration.format;
        String[] formatNames = MediaFormats.KEYS;
        Intrinsics.checkNotNullParameter(format, "<this>");
        // A missing key yields -1, and any value of zero or less becomes null, so a format with
        // sample-rate 0 ends with sampleRate 44100.
        Integer sampleRateValue = format.containsKey("sample-rate") ? format.getInteger("sample-rate") : -1;
        if (sampleRateValue.intValue() <= 0) {
            sampleRateValue = null;
        }
        this.sampleRate = sampleRateValue != null ? sampleRateValue.intValue() : 44100;
        MediaFormat channelFormat = track.encoderConfiguration.format;
        Intrinsics.checkNotNullParameter(channelFormat, "<this>");
        // Same rule as the sample rate: an absent, zero or negative channel count gives 1.
        Integer channelCountValue = channelFormat.containsKey("channel-count") ? channelFormat.getInteger("channel-count") : -1;
        if (channelCountValue.intValue() <= 0) {
            channelCountValue = null;
        }
        this.channelCount = channelCountValue != null ? channelCountValue.intValue() : 1;
        this.resampler = new MultiModeWrapper(3, null);
    }

    /**
     * Returns the magnitude of the speed point at speedIndex, so -2.0 gives 2.0; getOrNull returns
     * null for a negative or too-large index, which yields 1.0.
     */
    public final double currentSpeed() {
        Double d = kotlin.collections.CollectionsKt.getOrNull(this.speedPoints, this.speedIndex);
        return d == null ? 1.0d : Math.abs(d.doubleValue());
    }
}
