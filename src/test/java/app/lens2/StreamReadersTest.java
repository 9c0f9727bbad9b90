/*
 * Builds audio streams byte by byte and reads them with the readers. It covers an Ogg page header,
 * MPEG audio, DTS in both byte orders, LATM inside LOAS, AC-3 and PCM. Each reader writes into a
 * Recorder, and the tests compare the recorded Format and per-sample time, flags, size and byte
 * count with values derived from the stream parameters. The helpers work together: bits packs
 * header fields, feed splits a stream into 100-byte chunks, and input wraps bytes for the readers
 * that take a BufferedInput. Two more tests check a zip entry that resolves outside the current
 * folder, and reading a file URI through ContentUriDataSource.
 */
package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;

import com.belrorix.camerakit.internal.k0_2;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: media streams made here, read back by the tree's readers. */
@RunWith(RobolectricTestRunner.class)
public class StreamReadersTest {

    private static BufferedInput input(byte[] bytes) {
        return TestInputs.input(bytes, 3);
    }

    /** "OggS", version 0, header type, 64-bit granule, serial, sequence, CRC, segment table. */
    private static byte[] page(String pattern, int headerType, long granule, int... segments) {
        // The fixed part of the header is 27 bytes, plus one lacing byte per segment; Ogg stores
        // its multi-byte fields little-endian. The serial is 7, the sequence 2 and the CRC 0.
        ByteBuffer page = ByteBuffer.allocate(27 + segments.length).order(ByteOrder.LITTLE_ENDIAN);
        page.put(pattern.getBytes()).put((byte) 0).put((byte) headerType).putLong(granule)
                .putInt(7).putInt(2).putInt(0).put((byte) segments.length);
        for (int size : segments) {
            page.put((byte) size);
        }
        return page.array();
    }

    @Test
    public void readsHeaderOfAnEndOfStreamPageAndRejectsOthers() throws Exception {
        OggPageHeader header = new OggPageHeader();
        // Header type 4 is the Ogg end-of-stream flag. The granule sets a bit above 32 to show all
        // 64 bits are read. The header size is 27 + 3 = 30 bytes, and the payload is 255 + 255 +
        // 10 = 520 bytes.
        assertTrue(header.readPage(input(page("OggS", 4, 0x1_0000_0203L, 255, 255, 10)), false));
        assertEquals(4, header.headerType);
        assertEquals(0x1_0000_0203L, header.granulePosition);
        assertEquals(3, header.segmentCount);
        assertEquals(30, header.headerSize);
        assertEquals(520, header.payloadSize);

        // Fewer than 27 bytes left: quietly no page, or end of input.
        assertFalse(header.readPage(input(new byte[20]), true));
        try {
            // With the quiet flag false, a 20-byte input ends in an EOFException instead of a
            // false return.
            header.readPage(input(new byte[20]), false);
            fail("a short stream gave a page");
        } catch (java.io.EOFException expected) {
        }
        try {
            // Four bytes other than "OggS" at the start raise k0_2 with the message checked below.
            header.readPage(input(page("OggT", 0, 0, 1)), false);
            fail("a page without the capture pattern was read");
        } catch (k0_2 expected) {
            assertEquals("expected OggS capture pattern at begin of page", expected.getMessage());
        }
    }
    /** Records what a reader puts out: the format, then each sample's time, flags and bytes. */
    private static final class Recorder implements ExtractorOutput, TrackOutput {
        /**
         * pending counts the bytes written into the current sample. outputSample stores that count
         * as the fourth element and resets it, so a count equal to the size shows the whole sample
         * arrived before it was committed.
         */
        Format format;
        final List<long[]> samples = new ArrayList<>();
        int pending;

        /**
         * Every track id maps to this one recorder, so a stream is expected to carry a single
         * track.
         */
        @Override public TrackOutput track(int id) { return this; }
        @Override public void endTracks() { }
        ClipSource seekMap;

        @Override public void seekMap(ClipSource seekMap) { this.seekMap = seekMap; }

        @Override
        public int readSample(BufferedInput input, int size, boolean allowEnd) throws java.io.IOException, InterruptedException {
            // The bytes go into a throwaway array; a return of -1 at end of input is not counted.
            int read = input.read(new byte[size], 0, size);
            if (read != -1) {
                pending += read;
            }
            return read;
        }
        @Override public void setFormat(Format format) { this.format = format; }

        @Override
        public void writeFormat(ParsableByteArray data, int size) {
            // The sample bytes are skipped, not kept, and only their count is recorded.
            data.skipBytes(size);
            pending += size;
        }

        @Override
        public void outputSample(long timeUs, int flags, int size, int offset, ByteSlice encryptionData) {
            samples.add(new long[] {timeUs, flags, size, pending});
            pending = 0;
        }
    }

    /**
     * 100-byte chunks make frames cross reads. For example, the 837-byte MPEG stream arrives as
     * eight full chunks and a last one of 37 bytes.
     */
    private static void feed(StreamCallback reader, byte[] bytes) throws Exception {
        for (int start = 0; start < bytes.length; start += 100) {
            reader.onFrame(new ParsableByteArray(
                    java.util.Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + 100))));
        }
    }

    @Test
    public void mpegAudioReaderFindsFramesAndTimesThem() throws Exception {
        // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, joint stereo: 417-byte frames of 1152 samples,
        // after bytes that only look like a sync.
        ByteBuffer mpeg = ByteBuffer.allocate(3 + 2 * 417);
        // The reader has to skip these three leading bytes, so the first frame starts at offset 3.
        mpeg.put(new byte[] {0, (byte) 0xFF, 0x12});
        for (int frame = 0; frame < 2; frame++) {
            // Each frame is the 4-byte header followed by 413 zero bytes: 144 × 128000 / 44100 =
            // 417.96, rounded down to 417 bytes with no padding.
            mpeg.putInt(0xFFFB9044).position(mpeg.position() + 413);
        }
        Recorder output = new Recorder();
        Mp3FrameReader reader = new Mp3FrameReader("und");
        reader.onEvent(output, new TrackIdGenerator(0, 1));
        // The sample times asserted below start at the 1000 µs passed here.
        reader.onProgress(1000, 0);
        feed(reader, mpeg.array());

        assertEquals("audio/mpeg", output.format.sampleMimeType);
        assertEquals(44100, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals("und", output.format.language);
        assertEquals(2, output.samples.size());
        assertEquals(1000, output.samples.get(0)[0]);
        // 1152 samples at 44100 Hz last 26122.4 µs, truncated to 26122.
        assertEquals(1000 + 26122, output.samples.get(1)[0]);
        for (long[] sample : output.samples) {
            assertEquals(1, sample[1]);
            assertEquals(417, sample[2]);
            assertEquals(417, sample[3]);
        }
    }

    /** {@code size} bytes holding the given (bit width, value) fields MSB first, then zeros. */
    private static byte[] bits(int size, long... fields) {
        // Fields are packed MSB first, continuing across byte boundaries. For example, bits(1, 4,
        // 0xA) sets bits 7 and 5 and gives 0xA0. Any bits of a value above its width are dropped.
        byte[] bytes = new byte[size];
        int bit = 0;
        for (int field = 0; field < fields.length; field += 2) {
            for (int i = (int) fields[field] - 1; i >= 0; i--, bit++) {
                bytes[bit / 8] |= (byte) (((fields[field + 1] >> i) & 1) << (7 - bit % 8));
            }
        }
        return bytes;
    }

    /** A DTS core frame (big-endian, 16-bit words). */
    private static byte[] dtsFrame(int size) {
        // The 7-bit 15 means 16 blocks of 32 samples, so 512 samples. At 48 kHz that is 10666.7
        // µs, which gives the second sample's offset. The 14-bit field holds size − 1.
        return bits(size, 32, 0x7FFE8001L, 1, 1, 5, 31, 1, 0, 7, 15, 14, size - 1, // 16 blocks of 32 samples
                6, 2, 4, 13, 5, 15, 10, 0, 2, 1); // stereo, 48 kHz, 1536/2 kbit/s, LFE on
    }

    @Test
    public void dtsReaderReadsBigAndLittleEndianCoreFrames() throws Exception {
        for (boolean littleEndian : new boolean[] {false, true}) {
            ByteBuffer dts = ByteBuffer.allocate(3 + 2 * 190);
            // These bytes begin like a sync word but stop short, so the first real frame starts at
            // offset 3.
            dts.put(new byte[] {0x7F, (byte) 0xFE, 0});
            byte[] frame = dtsFrame(190);
            // Swapping each byte pair turns the big-endian 16-bit words into the little-endian
            // form; both orders must give the same format and samples.
            if (littleEndian) {
                for (int i = 0; i < frame.length; i += 2) {
                    byte first = frame[i];
                    frame[i] = frame[i + 1];
                    frame[i + 1] = first;
                }
            }
            dts.put(frame).put(frame);
            Recorder output = new Recorder();
            AacFrameReader reader = new AacFrameReader("und");
            reader.onEvent(output, new TrackIdGenerator(0, 1));
            reader.onProgress(1000, 0);
            // The second frame's header straddles two reads.
            feed(reader, dts.array());

            assertEquals("audio/vnd.dts", output.format.sampleMimeType);
            assertEquals(48000, output.format.sampleRate);
            // Two channels plus LFE are reported as 3.
            assertEquals(3, output.format.channelCount);
            assertEquals(768000, output.format.bitrate);
            assertEquals("und", output.format.language);
            assertEquals(2, output.samples.size());
            assertEquals(1000 + 10666, output.samples.get(1)[0]);
            for (long[] sample : output.samples) {
                assertEquals(1, sample[1]);
                assertEquals(190, sample[2]);
                assertEquals(190, sample[3]);
            }
        }
    }

    /** A LOAS frame (sync 0x2B7, 13-bit length) around an AudioMuxElement. */
    private static byte[] loas(byte[] element) {
        // 0x56 followed by the top three bits of 0xE000 gives the 11-bit sync 0x2B7. The low 13
        // bits carry the element length, so lengths above 8191 would overwrite the sync.
        return ByteBuffer.allocate(3 + element.length).put((byte) 0x56)
                .putShort((short) (0xE000 | element.length)).put(element).array();
    }

    @Test
    public void latmReaderWaitsForAStreamMuxConfigAndReusesIt() throws Exception {
        // A payload that reuses a config no frame has given yet, then the config (AAC LC, 44.1 kHz,
        // stereo; frame length type 0; no other data, no CRC) with 5 bytes, then 7 more on it.
        byte[] reuse = bits(9, 1, 1, 8, 7);
        byte[] config = bits(13, 1, 0, 1, 0, 1, 1, 6, 0, 4, 0, 3, 0, 16, 0x1210, 3, 0, 8, 0xFF, 1, 0, 1, 0, 8, 5);
        // Three 3-byte LOAS headers around elements of 9, 13 and 9 bytes.
        ByteBuffer latm = ByteBuffer.allocate(3 * 3 + 9 + 13 + 9);
        latm.put(loas(reuse)).put(loas(config)).put(loas(reuse));
        Recorder output = new Recorder();
        AacReader reader = new AacReader("und");
        reader.onStart();
        reader.onEvent(output, new TrackIdGenerator(0, 1));
        reader.onProgress(1000, 0);
        feed(reader, latm.array());

        assertEquals("audio/mp4a-latm", output.format.sampleMimeType);
        assertEquals(44100, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals("und", output.format.language);
        assertEquals(java.util.Arrays.toString(new byte[] {0x12, 0x10}),
                java.util.Arrays.toString(output.format.initializationData.get(0)));
        // The first payload comes before any config and yields no sample. The 5-byte payload that
        // carries the config comes out at 1000 µs.
        assertEquals(2, output.samples.size());
        assertEquals(1000, output.samples.get(0)[0]);
        assertEquals(5, output.samples.get(0)[2]);
        // An AAC LC frame has 1024 samples; at 44100 Hz that is 23219.95 µs, truncated to 23219.
        assertEquals(1000 + 23219, output.samples.get(1)[0]);
        assertEquals(7, output.samples.get(1)[2]);
        assertEquals(7, output.samples.get(1)[3]);
    }

    @Test
    public void ac3ExtractorSniffsAStreamAndReadsItsFrames() throws Exception {
        // AC-3 at 48 kHz, frmsizecod 8 (64 kbit/s): 256-byte frames of 1536 samples, 2/0 channels.
        ByteBuffer ac3 = ByteBuffer.allocate(4 * 256);
        for (int frame = 0; frame < 4; frame++) {
            // Each frame writes 7 header bytes and skips 249, so 7 + 249 = 256 bytes per frame,
            // matching the size stated above.
            ac3.putInt(0x0B770000).put((byte) 0x08).put((byte) 0x40).put((byte) 0x40)
                    .position(ac3.position() + 249);
        }
        AudioSniffer extractor = new AudioSniffer();
        // advance accepts the AC-3 stream and rejects 9000 zero bytes, which contain no sync.
        assertTrue(extractor.advance(input(ac3.array())));
        assertFalse(extractor.advance(input(new byte[9000])));

        Recorder output = new Recorder();
        extractor.setTrackOutput(output);
        BufferedInput input = input(ac3.array());
        // Reading continues until read returns -1 at the end of the input.
        while (extractor.read(input, new PositionHolder()) != -1) {
        }
        assertFalse(output.seekMap.isReady());
        assertEquals("audio/ac3", output.format.sampleMimeType);
        assertEquals(48000, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals(4, output.samples.size());
        // The fourth frame starts at 3 × 1536 samples / 48000 Hz = 96000 µs. No start offset was
        // given here, so times begin at 0.
        assertEquals(96000, output.samples.get(3)[0]);
        assertEquals(256, output.samples.get(3)[2]);
        assertEquals(256, output.samples.get(3)[3]);
    }

    @Test
    public void pcmExtractorCutsTheDataChunkIntoWholeBlocks() throws Exception {
        // 16-bit stereo at 8 kHz: 4-byte blocks; 10 blocks of data, then a chunk that is not audio.
        byte[] stream = new byte[40 + 8];
        BufferedInput input = input(stream);
        Recorder output = new Recorder();
        // 2 channels × 16 bits / 8 = 4-byte blocks. 40 bytes is 10 blocks, and 10 / 8000 Hz = 1250
        // µs, the duration asserted below.
        PcmExtractor extractor = new PcmExtractor(output, output, new WavHeader(1, 2, 8000, 4, 16, new byte[0]), "audio/raw", 2);
        extractor.startSample(0, 40);
        // The second argument is the number of data-chunk bytes left, so the 8 trailing bytes are
        // never read; the loop runs until readSample returns true.
        while (!extractor.readSample(input, 40 - input.getPosition())) {
        }

        assertEquals(1250, output.seekMap.getDuration());
        assertEquals("audio/raw", output.format.sampleMimeType);
        assertEquals(2, output.format.channelCount);
        assertEquals(8000, output.format.sampleRate);
        assertEquals(1, output.samples.size());
        assertEquals(0, output.samples.get(0)[0]);
        assertEquals(40, output.samples.get(0)[2]);
        try {
            // A 6-byte block does not match the 4 bytes that 2 channels of 16 bits need, so the
            // constructor throws.
            new PcmExtractor(output, output, new WavHeader(1, 2, 8000, 6, 16, new byte[0]), "audio/raw", 2);
            fail("a block size that does not fit the channels was accepted");
        } catch (k0_2 expected) {
            assertEquals("Expected block size: 4; got: 6", expected.getMessage());
        }
    }

    @Test
    public void zipEntryInASiblingFolderWithTheSamePrefixIsRefused() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // The entry resolves to a sibling folder whose name starts with the current folder's
            // name plus "2"; getNextEntry must throw IllegalStateException for it.
            zip.putNextEntry(new ZipEntry("../" + new File(".").getCanonicalFile().getName() + "2/a.txt"));
        }
        try {
            new SafeZipInputStream(new ByteArrayInputStream(out.toByteArray())).getNextEntry();
            fail("an entry outside the current folder came through");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void contentResolverSourceReadsAFileItOpens() throws Exception {
        File file = File.createTempFile("media", ".bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        ContentUriDataSource source = new ContentUriDataSource(ApplicationProvider.getApplicationContext());
        // open2 returns 3, the length of the 3-byte file, and the read that follows gets all three
        // bytes in order.
        assertEquals(3, source.open2(new DataSpec(Uri.fromFile(file), 1, 0, 0, -1, null, 0, Collections.emptyMap())));
        byte[] read = new byte[3];
        assertEquals(3, source.read(read, 0, 3));
        assertArrayEquals(new byte[] {1, 2, 3}, read);
        source.close();
    }
}
