/*
 * Seek map for an OggExtractor: it is always ready, takes its duration in microseconds from the
 * last granule, and maps a time to a byte offset by linear interpolation.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

public final class SeekMap implements
        ClipSource {

    public final OggExtractor source;
    // constructor
    public SeekMap(OggExtractor source) {
        this.source = source;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getDuration() {
        OggExtractor ogg = this.source;
        return ogg.lastGranule * 1000000L / ogg.streamReader.sampleCount;
    }

    @Override
    public ValuePair getItem(long timeUs) {
        OggExtractor ogg = source;
        long granule = ogg.streamReader.sampleCount * timeUs / 1000000L;
        // Estimate the byte position linearly and step back a little before it.
        long position = (ogg.end - ogg.start) * granule / ogg.lastGranule + ogg.start - 30000L;
        int sdkInt = Util.SDK_INT;
        // Example: sampleCount 48000 and timeUs 500000 give granule 24000; with start 0, end
        // 1000000 and lastGranule 96000, position is 250000 minus 30000, which is 220000 and
        // inside the clamp range.
        SeekPoint seekPoint = new SeekPoint(timeUs, Math.max(ogg.start, Math.min(position, ogg.end - 1L)));
        return new ValuePair(seekPoint, seekPoint);
    }
}
