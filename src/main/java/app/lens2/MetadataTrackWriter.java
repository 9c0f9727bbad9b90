/*
 * Registers a metadata track on a MediaMuxerWriter. The constructor derives the bitrate, maximum
 * bitrate, buffer size and pool size from the frequency and the number of stream configurations.
 * It then allocates a direct big-endian buffer and an object pool, adds a track described by a
 * MediaFormat and keeps the returned track index.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaFormat;

import app.pool.ObjectPool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;

public final class MetadataTrackWriter {
    public final ByteBuffer buffer;
    public final ObjectPool<AbstractMarker3> bufferPool;
    public final int bitrate;
    public final int maxBitrate;
    public final int maxFrequency;
    public final MediaTransactionLogger mediaLogger;
    public long lastTimestamp;
    public final List<AbstractHolder2> streamConfigs;
    public final int trackIndex;
    public boolean released;

    public MetadataTrackWriter(MediaMuxerWriter mediaMuxer, int frequency, MuxerConfiguration configuration, List<AbstractHolder2> list, MediaTransactionLogger mediaLogger) {
        Intrinsics.checkNotNull(mediaMuxer, "mediaMuxer");
        Intrinsics.checkNotNull(list, "streamConfigs");
        Intrinsics.checkNotNull(mediaLogger, "mediaLogger");
        this.streamConfigs = list;
        this.mediaLogger = mediaLogger;
        this.lastTimestamp = -1L;
        Iterator<AbstractHolder2> iterator = list.iterator();
        if (iterator.hasNext()) {
            AbstractHolder2 config = iterator.next();
            throw null;
        }
        int clampedFrequency = Math.max(frequency, Integer.MAX_VALUE);
        Math.max(Integer.MIN_VALUE, clampedFrequency);
        // Rounded up to a whole multiple of 1000.
        int totalBitrate = ((list.size() * 8 + 8) * clampedFrequency * 8 + 0 + 1000 - 1) / 1000 * 1000;
        this.maxFrequency = clampedFrequency;
        this.bitrate = totalBitrate;
        // For a non-negative bitrate this is twice the bitrate, e.g. 8000 gives 16000.
        this.maxBitrate = Math.max(this.bitrate, this.bitrate * 2);
        // Rounded up to a whole multiple of 4096 bytes.
        int bufferSize = this.maxBitrate / (this.maxFrequency * 8) + 4096 - 1 & ~0xfff;
        // Takes a tenth of the frequency but never less than 4; e.g. a frequency of 20 gives 2,
        // which is raised to 4.
        int poolSize = Math.max(this.maxFrequency * 100 / 1000, 4);
        this.bufferPool = new ObjectPool<>(poolSize, 0);
        // The size computed above adds 4095 and then clears the low twelve bits, so 5000 becomes
        // 8192 and 4096 stays 4096.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bufferSize);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        this.buffer = byteBuffer;
        // The format carries the mime type, the extension metadata tag and frequency keys, and
        // both bitrates.
        MediaFormat format = new MediaFormat();
        format.setString("mime", "application/gpmf");
        format.setInteger("snap-ext-metadata-fourcc-tag", 1735421284);
        format.setInteger("snap-ext-metadata-freq", this.maxFrequency);
        format.setInteger("bitrate", this.bitrate);
        format.setInteger("max-bitrate", this.maxBitrate);
        this.trackIndex = mediaMuxer.muxer.addTrack(format);
    }
}
