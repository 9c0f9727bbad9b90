/*
 * Reads metadata samples from its source, decodes them with a decoder made for the current format,
 * and hands each decoded batch to the output once playback reaches its timestamp. Batches wait in
 * a five-slot ring in pending, with their times in the same slots of timestamps, tracked by
 * readIndex and size. Delivery goes through a Handler on the given looper if there is one,
 * otherwise straight to the output. Entries whose own format has a decoder are decoded again and
 * flattened into the batch.
 */
package app.lens2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.media.RetryAttempt;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class MetadataRenderer extends RendererBase implements Handler.Callback {
    public final FallbackHolder decoderFactory;
    public final Listener7 output;
    public final Handler handler;
    public final CounterBuffer buffer;
    public final com.belrorix.camerakit.internal.StreamMetadata[] pending;
    public final long[] timestamps;
    public int readIndex;
    /**
     * Filled ring slots, from 0 to 5.
     */
    public int size;
    public ViewFactory decoder;
    public boolean ended;

    /**
     * Taken from the latest format's subsampleOffsetUs and written into each sample buffer's
     * amount before decoding.
     */
    public long lastTimestamp;

    public MetadataRenderer(Listener7 output, Looper looper, FallbackHolder decoderFactory) {
        super(4);
        Objects.requireNonNull(output);
        this.output = output;
        // With no looper, batches reach output on the thread that calls seekRange.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = decoderFactory;
        this.buffer = new CounterBuffer();
        // Ring capacity 5, which the size < 5 check and the % 5 indexing below rely on.
        this.pending = new com.belrorix.camerakit.internal.StreamMetadata[5];
        this.timestamps = new long[5];
    }

    @Override
    public int supportsFormat(Format format) {
        if (((DefaultFallbackHolder) this.decoderFactory).supports(format)) {
            // A supported format scores 4 without DRM init data and 2 with it; the or-ed zeros add
            // no bits.
            return (format.drmInitData == null ? 4 : 2) | 0 | 0;
        }
        return 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return this.ended;
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs) {
        FallbackHolder factory = this.decoderFactory;
        // Only the first format of the new stream gets a decoder.
        this.decoder = ((DefaultFallbackHolder) factory).createDecoder(formats[0]);
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Drops pending batches and clears ended, but keeps the decoder.
        Arrays.fill(this.pending, null);
        this.readIndex = 0;
        this.size = 0;
        this.ended = false;
    }

    @Override
    public void onDisabled() {
        Arrays.fill(this.pending, null);
        this.readIndex = 0;
        this.size = 0;
        // Unlike a position reset, this also drops the decoder, so onStreamChanged must make one
        // before the next sample is decoded.
        this.decoder = null;
    }

    @Override
    public void seekRange(long positionUs, long elapsedRealtimeUs) {
        // Reads at most one sample per call, and only while the ring has a free slot and end of
        // input has not been seen.
        if (!this.ended && this.size < 5) {
            this.buffer.clear2();
            RetryAttempt formatHolder = this.getFormatHolder();
            int readResult = this.readSource(formatHolder, this.buffer, false);
            // On -4 the filled buffer is checked; on -5 only the format's offset is taken; other
            // results change nothing.
            if (readResult == -4) {
                if (this.buffer.hasFlagFour()) {
                    this.ended = true;
                } else if (!this.buffer.hasHighBit()) {
                    CounterBuffer buf = this.buffer;
                    buf.amount = lastTimestamp;
                    buf.flip2();
                    ViewFactory currentDecoder = this.decoder;
                    int sdkInt = android.os.Build.VERSION.SDK_INT;
                    com.belrorix.camerakit.internal.StreamMetadata decoded = currentDecoder.create(this.buffer);
                    if (decoded != null) {
                        ArrayList<ParcelableBytesWrapper> list = new ArrayList<>(decoded.entries.length);
                        flattenChunk(decoded, list);
                        // An empty flattened list adds no batch, so size stays as it was.
                        if (!list.isEmpty()) {
                            com.belrorix.camerakit.internal.StreamMetadata batch = new com.belrorix.camerakit.internal.StreamMetadata(list);
                            int i = this.readIndex;
                            int size = this.size;
                            // Writes to the slot after the newest batch. Example: readIndex 3 and
                            // size 4 give slot (3 + 4) % 5 = 2.
                            int i2 = (i + size) % 5;
                            this.pending[i2] = batch;
                            this.timestamps[i2] = this.buffer.offset;
                            this.size = size + 1;
                        }
                    }
                }
            } else if (readResult == -5) {
                Format format = (Format) formatHolder.format;
                Objects.requireNonNull(format);
                this.lastTimestamp = format.subsampleOffsetUs;
            }
        }
        // Delivers at most the oldest batch per call, once its timestamp is at or before
        // positionUs.
        if (this.size > 0) {
            long j = this.timestamps[this.readIndex];
            if (j <= positionUs) {
                com.belrorix.camerakit.internal.StreamMetadata entries = this.pending[this.readIndex];
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                Handler handler = this.handler;
                if (handler != null) {
                    // Posting sends the batch to handleMessage, which calls output.onEvent on the
                    // looper's thread.
                    handler.obtainMessage(0, entries).sendToTarget();
                } else {
                    this.output.onEvent(entries);
                }
                com.belrorix.camerakit.internal.StreamMetadata[] queue = this.pending;
                int i1 = this.readIndex;
                queue[i1] = null;
                // Frees the delivered slot and moves readIndex on, wrapping from 4 to 0.
                this.readIndex = (i1 + 1) % 5;
                this.size += -1;
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // seekRange posts only code 0; any other code throws.
        if (msg.what == 0) {
            com.belrorix.camerakit.internal.StreamMetadata obj = (com.belrorix.camerakit.internal.StreamMetadata) msg.obj;
            this.output.onEvent(obj);
            return true;
        } else {
            throw new IllegalStateException();
        }
    }


    /**
     * Adds the entries of {@code metadata} to {@code list}; entries whose format has a decoder
     * are decoded and their contents added in their place.
     */
    public final void flattenChunk(com.belrorix.camerakit.internal.StreamMetadata metadata, List<ParcelableBytesWrapper> list) {
        for (int i = 0; i < metadata.entries.length; i++) {
            ParcelableBytesWrapper wrapper = metadata.entries[i];
            Format format = wrapper.getMetadata();
            // Entries without a format, or whose format has no decoder, are kept as they are.
            if (format != null && ((DefaultFallbackHolder)this.decoderFactory).supports(format)) {
                ViewFactory innerMetadataDecoder = ((DefaultFallbackHolder)this.decoderFactory).createDecoder(format);
                byte[] bytes = metadata.entries[i].getBytes();
                Objects.requireNonNull(bytes);
                // Reuses this renderer's buffer, cleared and grown to fit the entry's bytes, to
                // decode the nested metadata.
                this.buffer.clear2();
                this.buffer.ensureCapacity(bytes.length);
                ByteBuffer data = this.buffer.buffer;
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                data.put(bytes);
                this.buffer.flip2();
                com.belrorix.camerakit.internal.StreamMetadata nested = innerMetadataDecoder.create(this.buffer);
                if (nested != null) {
                    this.flattenChunk(nested, list);
                }
            } else {
                list.add(metadata.entries[i]);
            }
        }
    }
}
