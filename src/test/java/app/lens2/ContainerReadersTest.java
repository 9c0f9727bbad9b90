/*
 * Builds FLV, ADTS, MPEG-TS and AC-4 byte streams in memory, runs each through an extractor and
 * checks the formats, sample times, flags and bytes that come out. Each test starts from readAll,
 * which sniffs with advance and then reads the whole file into an Output. The Output holds one
 * Track per id. A Track gathers written bytes in pending until outputSample turns them into one
 * recorded sample. The last test writes ID3 comment and custom text frames to a Parcel and reads
 * back their strings.
 */
package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.belrorix.camerakit.internal.UnsupportedTagFormatException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: container files made here, read back by the tree's extractors (tracks, formats, samples). */
@RunWith(RobolectricTestRunner.class)
public class ContainerReadersTest {

    /**
     * The second argument is passed through unchanged; every input in this class is built the same
     * way.
     */
    private static BufferedInput input(byte[] bytes) {
        return TestInputs.input(bytes, 7);
    }

    /** One track's format and samples (time, flags, bytes). */
    private static final class Track implements TrackOutput {
        /**
         * Set by the extractor before samples arrive; tests read sampleMimeType, rates, sizes and
         * initializationData from it.
         */
        Format format;
        /**
         * Each entry is {timeUs as Long, flags as Integer, sample bytes}, in the order
         * outputSample was called.
         */
        final List<Object[]> samples = new ArrayList<>();
        /**
         * Buffers the bytes of the sample being assembled, since an extractor may write one sample
         * in several calls before outputSample.
         */
        final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        @Override
        public int readSample(BufferedInput input, int size, boolean allowEnd) throws java.io.IOException, InterruptedException {
            byte[] bytes = new byte[size];
            int read = input.read(bytes, 0, size);
            // On -1 nothing is buffered and -1 goes back to the extractor, so end of input is
            // reported rather than stored.
            if (read != -1) {
                pending.write(bytes, 0, read);
            }
            return read;
        }

        @Override public void setFormat(Format format) { this.format = format; }

        @Override
        public void writeFormat(ParsableByteArray data, int size) {
            // Copies from the array's current position and then advances it by the same count, so
            // the extractor sees the bytes as consumed.
            pending.write(data.data, data.position, size);
            data.skipBytes(size);
        }

        @Override
        public void outputSample(long timeUs, int flags, int size, int offset, ByteSlice encryptionData) {
            byte[] bytes = pending.toByteArray();
            // The size the extractor declares must equal every byte written since the last sample;
            // a mismatch fails the test here.
            assertEquals(size, bytes.length);
            samples.add(new Object[] {timeUs, flags, bytes});
            // Clears the buffer so the next sample starts empty.
            pending.reset();
        }
    }

    private static final class Output implements ExtractorOutput {
        /**
         * A TreeMap keeps track ids sorted, which the FLV test relies on when it compares the key
         * list to [8, 9].
         */
        final Map<Integer, Track> tracks = new TreeMap<>();
        ClipSource seekMap;
        boolean ended;

        /**
         * Repeated calls with one id return the same Track, so formats and samples for a track
         * accumulate in one place.
         */
        @Override public TrackOutput track(int id) { return tracks.computeIfAbsent(id, key -> new Track()); }
        @Override public void endTracks() { ended = true; }
        @Override public void seekMap(ClipSource seekMap) { this.seekMap = seekMap; }
    }

    private static Output readAll(Extractor2 extractor, byte[] file) throws Exception {
        // Sniffing consumes its own input, so reading starts again on a fresh input over the same
        // bytes.
        assertTrue(extractor.advance(input(file)));
        Output output = new Output();
        extractor.setTrackOutput(output);
        BufferedInput input = input(file);
        // Reads until the extractor returns -1; a fresh PositionHolder each time means any seek
        // position it sets is not followed.
        while (extractor.read(input, new PositionHolder()) != -1) {
        }
        return output;
    }

    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /** An FLV tag: type, 24-bit size, 24+8-bit time in ms, stream id; then the previous tag size. */
    private static void tag(ByteArrayOutputStream flv, int type, int timeMs, byte[] body) {
        // 11 header bytes, the body, then the 4-byte previous-tag size, which equals 11 plus the
        // body length.
        ByteBuffer tag = ByteBuffer.allocate(11 + body.length + 4);
        // The size is written as one high byte plus a short, the time as its low 24 bits followed
        // by the top byte; 1023 ms fits in the low bytes, so the top byte is 0.
        tag.put((byte) type).put((byte) (body.length >> 16)).putShort((short) body.length)
                .put((byte) (timeMs >> 16)).putShort((short) timeMs).put((byte) (timeMs >> 24))
                .put(new byte[3]).put(body).putInt(11 + body.length);
        flv.write(tag.array(), 0, tag.capacity());
    }

    /**
     * The video header bytes go at the start of the avcC tag's body, so one byte chooses what kind
     * of video tag the extractor sees.
     */
    private static byte[] flv(byte[] videoHeader) {
        ByteArrayOutputStream flv = new ByteArrayOutputStream();
        // 13 bytes: the 9-byte file header, then a zero previous-tag size before the first tag.
        flv.write(bytes('F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0), 0, 13);
        // onMetaData { duration: 2.5 } as AMF0.
        ByteBuffer script = ByteBuffer.allocate(17 + 10 + 9 + 4);
        // 40 bytes in total: 1 + 2 + 10 for the name, 1 + 4 for the array header, 2 + 8 + 1 + 8
        // for the duration entry, 3 for the end marker.
        script.put((byte) 2).putShort((short) 10).put("onMetaData".getBytes()).put((byte) 8).putInt(1)
                .putShort((short) 8).put("duration".getBytes()).put((byte) 0).putDouble(2.5).put(bytes(0, 0, 9));
        tag(flv, 18, 0, script.array());
        // AAC: the AudioSpecificConfig (LC, 44.1 kHz, stereo), then one raw frame.
        tag(flv, 8, 0, bytes(0xAF, 0, 0x12, 0x10));
        // H.264: the avcC with a 320 x 240 Baseline SPS and a PPS, then a key frame shown 40 ms late.
        byte[] sps = bytes(0x67, 0x42, 0x00, 0x1E, 0x56, 0x81, 0x41, 0xF9);
        ByteBuffer avcc = ByteBuffer.allocate(videoHeader.length + 12 + sps.length + 7);
        avcc.put(videoHeader).put(bytes(0, 0, 0, 0, 1, 0x42, 0, 0x1E, 0xFF, 0xE1)).putShort((short) sps.length)
                .put(sps).put((byte) 1).putShort((short) 4).put(bytes(0x68, 0xCE, 0x3C, 0x80));
        tag(flv, 9, 0, avcc.array());
        // At 1000 ms with a 40 ms offset, this sample is expected at 1_040_000 us.
        tag(flv, 9, 1000, bytes(0x17, 1, 0, 0, 40, 0, 0, 0, 5, 0x65, 0x88, 0x84, 0x21, 0xA0));
        tag(flv, 8, 1023, bytes(0xAF, 1, 0x21, 0x10, 0x04, 0x60, 0x8C, 0x1C));
        return flv.toByteArray();
    }

    @Test
    public void flvExtractorReadsAacAndH264TagsAndTheScriptDuration() throws Exception {
        byte[] file = flv(bytes(0x17));
        // The same header ending in 1 instead of 0 is rejected by sniffing; copyOf pads it to 40
        // bytes so the rejection does not come from short input.
        assertFalse(new FlvExtractor().advance(input(Arrays.copyOf(bytes('F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 1), 40))));

        Output output = readAll(new FlvExtractor(), file);
        assertTrue(output.ended);
        // The script's 2.5 seconds becomes 2_500_000 microseconds.
        assertEquals(2_500_000L, output.seekMap.getDuration());
        assertEquals(Arrays.asList(8, 9), new ArrayList<>(output.tracks.keySet()));

        Track audio = output.tracks.get(8);
        assertEquals("audio/mp4a-latm", audio.format.sampleMimeType);
        assertEquals(44100, audio.format.sampleRate);
        assertEquals(2, audio.format.channelCount);
        assertArrayEquals(bytes(0x12, 0x10), (byte[]) audio.format.initializationData.get(0));
        assertEquals(1, audio.samples.size());
        // The tag time of 1023 ms becomes 1_023_000 us; the first audio tag only set the format
        // and is not a sample.
        assertEquals(1_023_000L, audio.samples.get(0)[0]);
        assertArrayEquals(bytes(0x21, 0x10, 0x04, 0x60, 0x8C, 0x1C), (byte[]) audio.samples.get(0)[2]);

        Track video = output.tracks.get(9);
        assertEquals("video/avc", video.format.sampleMimeType);
        assertEquals(320, video.format.width);
        assertEquals(240, video.format.height);
        assertEquals(2, video.format.initializationData.size());
        assertEquals(1, video.samples.size());
        assertEquals(1_040_000L, video.samples.get(0)[0]);
        assertEquals(1, video.samples.get(0)[1]);
        // The 4-byte NAL length is put out as a start code.
        assertArrayEquals(bytes(0, 0, 0, 1, 0x65, 0x88, 0x84, 0x21, 0xA0), (byte[]) video.samples.get(0)[2]);

        try {
            // 0x12 instead of 0x17 must throw; the message names 2, the low four bits of that
            // byte, where 0x17 gives 7.
            readAll(new FlvExtractor(), flv(bytes(0x12)));
            fail("a Sorenson video tag was read as H.264");
        } catch (UnsupportedTagFormatException expected) {
            assertEquals("Video format not supported: 2", expected.getMessage());
        }
    }

    /** An ID3 tag of five body bytes, then four ADTS frames (AAC LC, 44.1 kHz, stereo) of 100 bytes. */
    private static byte[] adts(int frameLength) {
        // 15 bytes of ID3 (10 header, 5 body) plus four frames of 7 header and 93 payload bytes.
        ByteBuffer adts = ByteBuffer.allocate(15 + 4 * 100);
        adts.put(bytes('I', 'D', '3', 4, 0, 0, 0, 0, 0, 5, 1, 2, 3, 4, 5));
        for (int frame = 0; frame < 4; frame++) {
            // frameLength is split over three header bytes, 2, 8 and 3 bits, so both 100 and 6 can
            // be written into otherwise identical frames.
            adts.put(bytes(0xFF, 0xF1, 0x50, 0x80 | frameLength >> 11, frameLength >> 3 & 0xFF,
                    (frameLength & 7) << 5 | 0x1F, 0xFC));
            for (int i = 0; i < 93; i++) {
                // The first payload byte of each frame equals the frame index, letting the test
                // tell the frames apart.
                adts.put((byte) (frame + i));
            }
        }
        return adts.array();
    }

    @Test
    public void adtsExtractorSkipsTheId3TagWhenSniffingAndTimesEachFrame() throws Exception {
        // With a declared length of 6, the frames' lengths no longer lead from one sync to the
        // next 100 bytes on, and sniffing fails.
        assertFalse(new AdtsExtractor().advance(input(adts(6))));

        Output output = readAll(new AdtsExtractor(), adts(100));
        assertTrue(output.ended);
        // No seek map entries are expected from ADTS alone, so the map reports not ready.
        assertFalse(output.seekMap.isReady());
        Track aac = output.tracks.get(0);
        assertEquals("audio/mp4a-latm", aac.format.sampleMimeType);
        assertEquals(44100, aac.format.sampleRate);
        assertEquals(2, aac.format.channelCount);
        assertArrayEquals(bytes(0x12, 0x10), (byte[]) aac.format.initializationData.get(0));
        assertEquals(4, aac.samples.size());
        for (int frame = 0; frame < 4; frame++) {
            assertEquals(frame * 23219L, aac.samples.get(frame)[0]);
            byte[] sample = (byte[]) aac.samples.get(frame)[2];
            // 93 bytes, so the 7-byte ADTS header is removed from each sample.
            assertEquals(93, sample.length);
            assertEquals(frame, sample[0]);
        }
        Track id3 = output.tracks.get(1);
        assertEquals("application/id3", id3.format.sampleMimeType);
        assertEquals(1, id3.samples.size());
        // 15 bytes, the whole ID3 tag including its header, is output as one sample on its own
        // track.
        assertEquals(15, ((byte[]) id3.samples.get(0)[2]).length);
    }

    /** A 188-byte transport stream packet that starts a payload unit on pid, padded with 0xFF. */
    private static byte[] tsPacket(int pid, int counter, int... payload) {
        byte[] packet = new byte[188];
        Arrays.fill(packet, (byte) 0xFF);
        // The pid's high bits share the second byte with the payload-start flag, its low byte
        // fills the third, and the counter goes in the low bits of the fourth.
        System.arraycopy(bytes(0x47, 0x40 | pid >> 8, pid, 0x10 | counter), 0, packet, 0, 4);
        // Bytes past the payload keep the 0xFF fill.
        System.arraycopy(bytes(payload), 0, packet, 4, payload.length);
        return packet;
    }

    @Test
    public void tsExtractorReadsTheProgramTablesAndAnAdtsStream() throws Exception {
        // PAT: program 1 on pid 0x100; its PMT: ADTS audio (type 15) on pid 0x101; then PES packets
        // of one ADTS frame each (LC, 44.1 kHz, stereo, 4 bytes).
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        ts.write(tsPacket(0, 0, 0, 0, 0x30, 9, 0, 1, 0xC1, 0, 0, 0, 1, 0xE1, 0));
        ts.write(tsPacket(0x100, 0, 0, 2, 0x30, 14, 0, 1, 0xC1, 0, 0, 0xE0, 0, 0xF0, 0, 15, 0xE1, 1, 0xF0, 0));
        for (int counter = 0; counter < 3; counter++) {
            // Each of the three packets uses counter 0, 1 and 2 in turn.
            ts.write(tsPacket(0x101, counter, 0, 0, 1, 0xC0, 0, 19, 0x80, 0x80, 5, 0x21, 0, 1, 0, 1,
                    0xFF, 0xF1, 0x50, 0x80, 1, 0x7F, 0xFC, 1, 2, 3, 4));
        }
        Output output = readAll(new TsExtractor(1, new TimestampAdjuster(0L), new CaptionTrackFactory(0)), ts.toByteArray());
        Track audio = output.tracks.get(0x101);
        assertEquals("audio/mp4a-latm", audio.format.sampleMimeType);
        // Only the last sample is compared; its bytes are the four payload bytes after the ADTS
        // header.
        assertArrayEquals(bytes(1, 2, 3, 4), (byte[]) audio.samples.get(audio.samples.size() - 1)[2]);
    }

    @Test
    public void ac4ExtractorFindsSyncFramesAfterRepeatedSyncBytes() throws Exception {
        // Two bytes that only look like a sync, then four 40-byte frames: 48 kHz, 960 samples a frame.
        ByteBuffer ac4 = ByteBuffer.allocate(2 + 4 * 40);
        // The lone 0xAC before the first frame must be skipped rather than taken as a sync.
        ac4.put(bytes(0, 0xAC));
        for (int frame = 0; frame < 4; frame++) {
            // 7 header bytes and 33 skipped bytes, left as zero by allocate, make each frame 40
            // bytes.
            ac4.put(bytes(0xAC, 0x40, 0, 36, 0, 0x05, 0xC0)).position(ac4.position() + 33);
        }
        Output output = readAll(new Mp3Extractor(), ac4.array());
        Track track = output.tracks.get(0);
        assertEquals("audio/ac4", track.format.sampleMimeType);
        assertEquals(48000, track.format.sampleRate);
        assertEquals(4, track.samples.size());
        for (int frame = 0; frame < 4; frame++) {
            // 960 samples at 48 kHz is 20 ms, so frame n is at n * 20000 us.
            assertEquals(frame * 20000L, track.samples.get(frame)[0]);
            byte[] sample = (byte[]) track.samples.get(frame)[2];
            assertEquals(40, sample.length);
            assertEquals((byte) 0xAC, sample[0]);
        }
    }

    @Test
    public void commentAndCustomTextFramesWriteTheirDescriptionToAParcel() {
        Parcel parcel = Parcel.obtain();
        new CommentFrame("eng", "range", "0-10").writeToParcel(parcel, 0);
        new CustomTextFrame("com.apple.iTunes", "iTunSMPB", "0 1").writeToParcel(parcel, 0);
        // Rewinds so the strings written above are read from the start.
        parcel.setDataPosition(0);
        List<String> read = new ArrayList<>();
        // Reads strings until the parcel is exhausted, so a frame writing an extra or missing
        // string changes the list.
        while (parcel.dataAvail() > 0) {
            read.add(parcel.readString());
        }
        parcel.recycle();
        // Each frame writes its id ("COMM" or "----") and then its three strings in constructor
        // order.
        assertEquals(Arrays.asList("COMM", "eng", "range", "0-10", "----", "com.apple.iTunes", "iTunSMPB", "0 1"), read);
    }
}
