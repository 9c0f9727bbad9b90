/*
 * Value object pairing an encoded buffer with its MediaCodec.BufferInfo and target track, with
 * equality and hashing over all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;

import com.belrorix.camerakit.internal.MediaType2;

import java.nio.ByteBuffer;

public final class MuxerData {
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo info;
    public final MediaType2 track;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuxerData)) {
            return false;
        }
        MuxerData queueItem = (MuxerData) obj;
        // Tracks compare by identity; buffer and info go through null-safe equals, where
        // ByteBuffer equality compares the remaining bytes.
        if (this.track != queueItem.track) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buffer, queueItem.buffer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, queueItem.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.track.hashCode();
        // Combines the hashes as ((track*31)+buffer)*31+info; ByteBuffer's hash covers only the
        // remaining bytes, so reading from or moving the buffer changes both hash and equality.
        return (((hashCode * 31) + this.buffer.hashCode()) * 31) + this.info.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MuxerData(track=");
        sb.append(this.track);
        sb.append(", buffer=");
        sb.append(this.buffer);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Track and info are checked non-null; the buffer is stored as given.
     */
    public MuxerData(MediaType2 track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(info, "info");
        this.track = track;
        this.buffer = buffer;
        this.info = info;
    }
}
