/*
 * Immutable splice-schedule command holding timing flags, a time window, a list of segments, an
 * offset and frame dimensions. writeToParcel writes these to an Android Parcel in a fixed
 * sequence. Any code that reads the Parcel back must mirror that sequence field by field.
 */
package app.lens2;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public final class ParcelableSchedule extends Scte35SpliceCommand {
    public final long offsetUs;
    public final long windowStartUs;
    public final long windowEndUs;
    public final boolean isPaused;
    public final long startMs;
    public final List<SpliceComponent> segments;
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final boolean isLive;
    public final boolean isFinal;
    public final int width;
    public final int height;
    public final int rotation;

    public ParcelableSchedule(long startMs, boolean hasAudio, boolean hasVideo, boolean isLive, boolean isPaused,
                              long windowStartUs, long windowEndUs, List<SpliceComponent> segments, boolean isFinal, long offsetUs, int width, int height, int rotation) {
        this.startMs = startMs;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
        this.isLive = isLive;
        this.isPaused = isPaused;
        this.windowStartUs = windowStartUs;
        this.windowEndUs = windowEndUs;
        // unmodifiableList makes a read-only view, so later changes the caller makes to the passed
        // list still show through. A null list throws NullPointerException here.
        this.segments = Collections.unmodifiableList(segments);
        this.isFinal = isFinal;
        this.offsetUs = offsetUs;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is startMs, the four flags, both window bounds, the segments, then
        // isFinal, offsetUs, width, height and rotation. This differs from the constructor's
        // parameter order, so a reader must follow this method.
        dest.writeLong(this.startMs);
        // Each boolean goes out as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (hasAudio ? 1 : 0));
        dest.writeByte((byte) (hasVideo ? 1 : 0));
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeByte((byte) (isPaused ? 1 : 0));
        dest.writeLong(this.windowStartUs);
        dest.writeLong(this.windowEndUs);

        int size = this.segments.size();
        // The count comes first so a reader knows how many index/startUs/endUs triples follow;
        // with two segments it writes 2 and then two triples.
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            SpliceComponent segment = this.segments.get(i);
            dest.writeInt(segment.index);
            dest.writeLong(segment.startUs);
            dest.writeLong(segment.endUs);
        }
        dest.writeByte((byte) (this.isFinal ? 1 : 0));
        dest.writeLong(this.offsetUs);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.rotation);
    }
}
