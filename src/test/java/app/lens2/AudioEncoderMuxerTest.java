/*
 * Checks the encoders, codec leases and muxer on top of Robolectric's `MediaCodec` and codec-list
 * shadows. The first test registers an AAC encoder and feeds it PCM in 200-byte chunks through the
 * encoder's input sink. The encoded output goes through a `TrackWriter` into a `MediaMuxerWriter`
 * file, and the test then checks that the lease is handed back. Other tests check that an
 * incomplete format fails before a lease is counted in `DefaultCodecTracker`. They also check that
 * the video encoder fails its output when the codec never ends the stream. Last, they check that
 * the muxer copies samples and holds them until every expected track has been added.
 */
package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import com.belrorix.camerakit.internal.MediaType2;
import com.belrorix.camerakit.internal.OperationType;
import com.belrorix.camerakit.internal.a0_2;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/** Job 19: PCM through the audio encoder's codec and the track writer into the muxer's file. */
@RunWith(RobolectricTestRunner.class)
public class AudioEncoderMuxerTest {
    /**
     * Each test gets a fresh folder for its output files.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encodedAudioReachesTheMuxerFileAndTheLeaseIsGivenBack() throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        // Registers an encoder for exactly this format, so the encoder can find a codec for it in
        // the shadow list.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).build()).build());
        AsyncAudioEncoder encoder = new AsyncAudioEncoder(new ScopedKey(OperationType.RECORDING, 1, "test"),
                new EncoderConfiguration(format, -1L, a0_2.RECORDING), new Handler(Looper.getMainLooper()), true);
        File out = folder.newFile("audio.mp4");
        MediaMuxerWriter muxer = new MediaMuxerWriter(new MuxerConfiguration(out.getPath(), false, true));
        TrackWriter writer = new TrackWriter(MediaType2.AUDIO, muxer, true);
        // Each encoded result goes to the writer, which writes it into the muxer's audio track.
        encoder.observeResults().subscribe(writer::accept);
        byte[] pcm = new byte[600];
        // Byte i holds i truncated to a byte, so a shift or a lost chunk changes the file compared
        // at the end.
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = (byte) i;
        }
        int[] fed = {0};
        encoder.getVideoSink().subscribe(signal -> {
            CodecInputData input = (CodecInputData) ((ElementSignal) signal).element;
            // After the end-of-stream buffer, `fed` is 601, so any later input buffers are
            // ignored.
            if (fed[0] > pcm.length) {
                return;
            }
            // Chunks are 200, 200 and 200 bytes at offsets 0, 200 and 400. At offset 600 the size
            // is 0, and that buffer is queued with flag 4, `BUFFER_FLAG_END_OF_STREAM`.
            int size = Math.min(200, pcm.length - fed[0]);
            ByteBuffer buffer = input.codec.getInputBuffer(input.index);
            buffer.put(pcm, fed[0], size);
            // Presentation times are the byte offset times 10: 0, 2000, 4000, then 6000 for the
            // end-of-stream buffer.
            input.codec.queueInputBuffer(input.index, 0, size, fed[0] * 10L, size == 0 ? 4 : 0);
            // An empty buffer still adds 1, which moves `fed` past the length, so the check above
            // stops further input.
            fed[0] += size == 0 ? 1 : size;
        });
        boolean[] done = {false};
        encoder.getOutputSink().subscribe(signal -> { }, e -> { }, () -> done[0] = true, d -> { });

        new EncoderCallbacks(encoder, 9).getValue2();
        // Idles the main looper up to 100 times, until the output sink completes.
        for (int i = 0; i < 100 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The lease is read before `release`, so its state can be checked afterwards.
        CodecLease lease = encoder.codecLease;
        encoder.release();
        muxer.release();

        assertTrue(done[0]);
        assertEquals(0, muxer.audioTrack);
        // The file holds exactly the 600 PCM bytes, in order.
        assertArrayEquals(pcm, Files.readAllBytes(out.toPath()));
        // Releasing the encoder takes its lease out of the tracker's active set and marks it
        // released.
        assertFalse(DefaultCodecTracker.INSTANCE.active.contains(lease));
        assertEquals(com.belrorix.camerakit.internal.LeaseState.RELEASED, lease.state);
    }

    @Test
    public void formatWithoutSampleRateFailsBeforeALeaseIsTaken() {
        MediaFormat format = new MediaFormat();
        // The format has a MIME type and a channel count but no sample rate.
        format.setString("mime", "audio/mp4a-latm");
        format.setInteger("channel-count", 1);
        AsyncAudioEncoder encoder = new AsyncAudioEncoder(new ScopedKey(OperationType.RECORDING, 1, "test"),
                new EncoderConfiguration(format, -1L, a0_2.RECORDING), new Handler(Looper.getMainLooper()), true);
        int held = DefaultCodecTracker.INSTANCE.active.size();
        assertThrows(IllegalStateException.class, encoder::createEncoderConfig);
        // The same count as before means a failed setup leaves no lease held.
        assertEquals(held, DefaultCodecTracker.INSTANCE.active.size());
    }

    @Test
    public void videoEncoderLeasesACodecForAVideoFormatWithASizeOnly() {
        MediaFormat sizeless = new MediaFormat();
        sizeless.setString("mime", "video/avc");
        // Width without height is still not enough for a video encoder config.
        sizeless.setInteger("width", 32);
        int held = DefaultCodecTracker.INSTANCE.active.size();
        assertThrows(IllegalStateException.class, new AsyncVideoEncoder(new ScopedKey(OperationType.RECORDING, 1, "test"),
                new EncoderConfiguration(sizeless, -1L, a0_2.RECORDING), new Handler(Looper.getMainLooper()), true, null, NumberToLongMapper.INSTANCE)::createEncoderConfig);
        assertEquals(held, DefaultCodecTracker.INSTANCE.active.size());

        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 32, 16);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                        .build()).build());
        AsyncVideoEncoder encoder = new AsyncVideoEncoder(new ScopedKey(OperationType.RECORDING, 1, "test"),
                new EncoderConfiguration(format, -1L, a0_2.RECORDING), new Handler(Looper.getMainLooper()), true, null, NumberToLongMapper.INSTANCE);
        // The created config uses the surface-input codec registered just above.
        assertEquals("test.avc.encoder", encoder.createEncoderConfig().codec.getName());
        CodecLease lease = encoder.codecLease;
        // The lease stays active while the encoder is alive.
        assertTrue(DefaultCodecTracker.INSTANCE.active.contains(lease));
        encoder.release();
        assertEquals(com.belrorix.camerakit.internal.LeaseState.RELEASED, lease.state);
    }

    @Test
    public void videoEncoderStartsFromItsSourceAndEndsItsOutputWhenTheCodecNeverEndsTheStream() {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 32, 16);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder2").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(true).setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build()).build());
        AsyncVideoEncoder encoder = new AsyncVideoEncoder(new ScopedKey(OperationType.RECORDING, 1, "test"),
                new EncoderConfiguration(format, -1L, a0_2.RECORDING), new Handler(Looper.getMainLooper()), true, null, NumberToLongMapper.INSTANCE);
        boolean[] fed = {false};
        encoder.getVideoSink().subscribe(signal -> {
            CodecInputData input = (CodecInputData) ((ElementSignal) signal).element;
            // Only the first input buffer is filled and queued, with 3 bytes; later buffers are
            // not given back to the codec.
            if (!fed[0]) {
                fed[0] = true;
                input.codec.getInputBuffer(input.index).put(new byte[] {1, 2, 3});
                input.codec.queueInputBuffer(input.index, 0, 3, 0L, 0);
            }
        });
        int[] frames = {0};
        Throwable[] error = {null};
        // Only `ElementSignal`s count as frames; errors go to `error`.
        encoder.getOutputSink().subscribe(signal -> frames[0] += signal instanceof ElementSignal ? 1 : 0, e -> error[0] = e, () -> { }, d -> { });
        boolean[] started = {false};
        encoder.createEncoderSource().subscribe(new CompletionObserver() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onComplete() { started[0] = true; }
            @Override public void onError(Throwable e) { error[0] = e; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started[0]);
        // The single queued buffer gives exactly one output frame.
        assertEquals(1, frames[0]);

        new EndOfStreamRunnable(encoder, true).run();
        // The encoder records that end of stream was requested.
        assertTrue(encoder.createEncoderConfig().endOfStreamSignaled.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds after end of stream, with no end from the codec, the output has not failed
        // yet.
        assertNull(error[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // By five seconds in total the output has failed with `IllegalStateException`, so the
        // encoder gives up waiting between 4 and 5 seconds.
        assertTrue(error[0] instanceof IllegalStateException);
        encoder.release();
    }

    @Test
    public void muxerKeepsCopiesOfSamplesUntilEveryTrackIsAdded() throws Exception {
        File out = folder.newFile("av.mp4");
        MediaMuxerWriter muxer = new MediaMuxerWriter(new MuxerConfiguration(out.getPath(), true, true));
        muxer.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1));
        ByteBuffer early = ByteBuffer.wrap(new byte[] {1, 2, 3});
        muxer.writeSample(new MuxerData(MediaType2.AUDIO, early, infoOf(3)));
        // The buffer is changed after writing; the file still starts with 1, which shows the held
        // sample was copied.
        early.put(0, (byte) 9);
        // With only the audio track added, the muxer has not started, so the first sample is held.
        assertFalse(muxer.started);
        muxer.addTrack(MediaFormat.createVideoFormat("video/avc", 16, 16));
        muxer.writeSample(new MuxerData(MediaType2.AUDIO, ByteBuffer.wrap(new byte[] {4}), infoOf(1)));
        muxer.release();
        // The held copy is written first, then the sample written after the video track was added.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void anEmptyWriteDurationListClonesToAnEmptyList() {
        // Cloning an empty list gives an empty list.
        assertEquals("[]", new LongArrayList(16).clone().toString());
    }

    private static MediaCodec.BufferInfo infoOf(int size) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Offset 0, the given size, presentation time 10 and no flags.
        info.set(0, size, 10L, 0);
        return info;
    }
}
