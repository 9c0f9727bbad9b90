/*
 * Parcelable chapter frame holding an element id, offsets, times and nested frames, labelled
 * "CHAP" for its superclass. equals compares all fields, and writeToParcel writes them in
 * declaration order.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterEntry extends LabelledPayload {
    public final String elementId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final LabelledPayload[] subFrames;

    public ChapterEntry(String elementId, int i, int i2, long startTime, long j3, LabelledPayload[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startOffset = i;
        this.endOffset = i2;
        this.startTime = startTime;
        this.endTime = j3;
        this.subFrames = subFrames;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterEntry.class != obj.getClass()) {
            return false;
        }
        ChapterEntry other = (ChapterEntry) obj;
        // Two null element ids match, and the nested arrays are compared element by element rather
        // than by identity.
        return this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTime == other.startTime && this.endTime == other.endTime && Util.areEqual(this.elementId, other.elementId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // Starts at 527 and mixes in each number with 31, keeping the low 32 bits of each time, so
        // all zeros and a null id give 486695567. Nested frames are left out, which still agrees
        // with equals.
        int i = (((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTime)) * 31) + ((int) this.endTime)) * 31;
        String str = this.elementId;
        return (str != null ? str.hashCode() : 0) + i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.elementId);
        dest.writeInt(this.startOffset);
        dest.writeInt(this.endOffset);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // The count goes first so a reader knows how many frames follow; subFrames must be
        // non-null here.
        dest.writeInt(this.subFrames.length);
        for (LabelledPayload writeParcelable : this.subFrames) {
            dest.writeParcelable(writeParcelable, 0);
        }
    }
}
