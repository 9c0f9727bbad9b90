/*
 * State for reading a video stream into a track output: sequence and picture parameter sets held
 * in SparseArrays, previous and current slice headers, a 128-byte NAL buffer with a bit reader,
 * and timing, frame and position counters. The constructor only sets up this state and marks that
 * no format or sample has been output yet.
 */
package app.lens2;

import android.util.SparseArray;

public final class VideoStreamReader {
    public final boolean allowIdr;
    public final boolean allowNonIdr;
    public final TrackOutput output;
    public final app.media.BitReader bitReader;
    public final SparseArray<com.google.android.exoplayer2.util.NalUnitUtil.PpsData> pictureParameterSets;
    public final SparseArray<app.media.NalUnitUtil.SpsInfo> sequenceParameterSets;
    public long totalBytes;
    public long previousTimeUs;
    public int frameCount;
    public boolean hasOutputFormat;
    public boolean hasOutputSample;
    public boolean isIdr;
    public long timeUs;
    public long framePosition;
    public int sliceType;
    public byte[] nalBuffer;
    public SliceHeader previousSliceHeader;
    public SliceHeader currentSliceHeader;

    public VideoStreamReader(TrackOutput sampleOutput, boolean allowIdr, boolean allowNonIdr) {
        this.output = sampleOutput;
        this.allowIdr = allowIdr;
        this.allowNonIdr = allowNonIdr;
        this.sequenceParameterSets = new SparseArray<>();
        this.pictureParameterSets = new SparseArray<>();
        this.previousSliceHeader = new SliceHeader(null);
        this.currentSliceHeader = new SliceHeader(null);
        // This same array is the one the bit reader is built on, so bytes copied into it are what
        // the reader sees.
        this.nalBuffer = new byte[128];
        this.bitReader = new app.media.BitReader(this.nalBuffer, 0, 0, 3);
        this.hasOutputFormat = false;
        this.hasOutputSample = false;
        this.currentSliceHeader.hasSliceType = false;
        this.currentSliceHeader.isComplete = false;
    }

}
