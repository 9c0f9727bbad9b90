/*
 * Constant-bitrate seek map that turns byte offsets into playback times and times back into
 * offsets. It assumes the audio from dataStartPosition to contentLength is spread evenly at
 * bitrate bits per second. The constructor works out the data length and duration once. getItem
 * maps a requested time to a block-aligned byte position and also offers the next block when that
 * position falls before the requested time. A contentLength of -1 means the length is unknown:
 * seeking then returns the data start and isReady reports false.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

public abstract class BitrateSeekMap implements ClipSource {
    public final long audioDataLength;
    public final int bitrate;
    public final int blockSize;
    public final long contentLength;
    public final long dataStartPosition;
    public final long durationUs;

    public BitrateSeekMap(long contentLength, long dataStartPosition, int bitRate, int blockSizeInBytes) {
        this.contentLength = contentLength;
        this.dataStartPosition = dataStartPosition;
        // A block size of -1 falls back to 1, so any byte offset can be a seek point.
        int size = 1;
        if (blockSizeInBytes != -1) {
            size = blockSizeInBytes;
        }
        this.blockSize = size;
        this.bitrate = bitRate;
        if (contentLength == -1) {
            this.audioDataLength = -1L;
            this.durationUs = -9223372036854775807L;
            return;
        }
        this.audioDataLength = contentLength - dataStartPosition;
        // Bytes times 8,000,000 divided by bits per second gives microseconds: 100,000 bytes at
        // 128,000 bits/s is 6,250,000 us. bitrate must be nonzero or the division throws.
        this.durationUs = Math.max(0L, this.audioDataLength) * 8000000 / bitRate;
    }

    public long positionToTimeUs(long position) {
        return Math.max(0L, position - dataStartPosition) * 8000000 / bitrate;
    }

    @Override // app.lens2.ClipSource
    public ValuePair getItem(long timeUs) {
        long dataLength = this.audioDataLength;
        if (dataLength == -1) {
            SeekPoint point = new SeekPoint(0L, this.dataStartPosition);
            return new ValuePair(point, point);
        }
        long bytePosition = (this.bitrate * timeUs) / 8000000;
        long blockBytes = this.blockSize;
        long alignedPosition = (bytePosition / blockBytes) * blockBytes;
        int ignored = Util.SDK_INT;
        // Keeps the offset between the data start and the start of the last full block, so a time
        // past the end still lands inside the data.
        long clampedOffset = Math.max(0L, Math.min(alignedPosition, dataLength - blockBytes));
        long seekPosition = this.dataStartPosition + clampedOffset;
        long seekTimeUs = positionToTimeUs(seekPosition);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // Example with start 100, block 1000, 128,000 bits/s and 100,000 data bytes: 1,030,000 us
        // gives byte 16,480, aligned down to 16,000, so the seek position is 16,100 at 1,000,000
        // us. That is earlier than requested, so the next block at 17,100 (1,062,500 us) becomes
        // the second point.
        if (seekTimeUs < timeUs) {
            long nextPosition = seekPosition + this.blockSize;
            if (nextPosition < this.contentLength) {
                return new ValuePair(seekPoint, new SeekPoint(positionToTimeUs(nextPosition), nextPosition));
            }
        }
        return new ValuePair(seekPoint, seekPoint);
    }

    @Override // app.lens2.ClipSource
    public boolean isReady() {
        return this.audioDataLength != -1;
    }

    @Override // app.lens2.ClipSource
    public long getDuration() {
        return this.durationUs;
    }
}
