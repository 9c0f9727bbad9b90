/*
 * Holds encoded samples until every track the configuration expects is registered with an MP4
 * MediaMuxer, then starts the muxer and writes them in arrival order. addTrack records the video
 * or audio track index and starts the muxer once each expected track has one. writeSample writes
 * straight through after the start and keeps copies before it. The public state-changing methods
 * are synchronized on the instance, so a track add, a sample write and release never interleave.
 */
package app.lens2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.belrorix.camerakit.internal.MediaType2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The recording's MP4 muxer: starts once every track the recording holds is added, keeps copies
 * of the samples that come before that, and counts each track's input ends.
 */
public final class MediaMuxerWriter implements LensEventHandler {
    public final MuxerConfiguration config;
    public final MediaMuxer muxer;
    public final boolean hasVideo;
    public final boolean hasAudio;
    /**
     * -1 means no track added yet; the ready checks test for an index of 0 or more.
     */
    public int videoTrack = -1;
    public int audioTrack = -1;
    public boolean started;
    public int videoEndCount;
    public int audioEndCount;
    public final List<MuxerData> pending = new ArrayList<>();
    public final Relay<AbstractHolder<Void>> results = new Relay<>();

    public MediaMuxerWriter(MuxerConfiguration config) throws IOException {
        this.config = config;
        this.hasVideo = config.hasVideo;
        this.hasAudio = config.hasAudio;
        this.muxer = new MediaMuxer(config.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public synchronized boolean isVideoTrackReady() {
        return this.videoTrack >= 0;
    }

    public synchronized boolean isAudioTrackReady() {
        return this.audioTrack >= 0;
    }

    public synchronized void addTrack(MediaFormat format) {
        int track = this.muxer.addTrack(format);
        if (MediaFormats.isVideo(format)) {
            this.videoTrack = track;
        } else {
            this.audioTrack = track;
        }
        // A track kind the configuration lacks counts as ready, so a video-only recording starts
        // right after its video track is added while audioTrack stays -1.
        if ((!this.hasVideo || this.videoTrack >= 0) && (!this.hasAudio || this.audioTrack >= 0)) {
            this.muxer.start();
            this.started = true;
            // Queued samples are written under the lock before the list is cleared, so they land
            // ahead of any later writeSample.
            for (MuxerData data : this.pending) {
                write(data);
            }
            this.pending.clear();
        }
    }

    public synchronized void writeSample(MuxerData data) {
        if (this.started) {
            write(data);
            return;
        }
        // The codec gets the buffer back once this returns, so a sample kept for later is copied.
        ByteBuffer source = data.buffer.duplicate();
        // duplicate leaves the codec buffer's own position and limit untouched while only the
        // offset to offset+size window is read.
        source.limit(data.info.offset + data.info.size).position(data.info.offset);
        ByteBuffer copy = ByteBuffer.allocate(data.info.size);
        copy.put(source).flip();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The copy holds just the sample bytes, so offset 16 and size 100 become offset 0 and size
        // 100.
        info.set(0, data.info.size, data.info.presentationTimeUs, data.info.flags);
        this.pending.add(new MuxerData(data.track, copy, info));
    }

    private void write(MuxerData data) {
        // Any track other than VIDEO goes to the audio index.
        this.muxer.writeSampleData(data.track == MediaType2.VIDEO ? this.videoTrack : this.audioTrack, data.buffer, data.info);
    }

    public synchronized void release() {
        // MediaMuxer.stop throws when the muxer never started, so it is skipped then, while
        // release still frees it.
        if (this.started) {
            this.muxer.stop();
        }
        this.muxer.release();
        this.results.onComplete();
    }

    @Override
    public Observable<AbstractHolder<Void>> observeResults() {
        return this.results;
    }

    @Override
    public String getTitle() {
        return "MediaMuxerWriter";
    }
}
