/*
 * Builds an MPEG transport stream in memory, runs TsExtractor over it to the end, and checks the
 * duration and sample times that reach a recording ExtractorOutput. drain() feeds the extractor
 * through inputAt(), opening a new input whenever the extractor asks for a seek. packet() makes
 * each 188-byte packet from a PID, a continuity counter, an optional adaptation field and payload
 * bytes. The same Output is kept across both passes, so its times list is cleared between them.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: a transport stream with clock references, its duration read, then a seek by time. */
@RunWith(RobolectricTestRunner.class)
public class TsTimeSeekTest {
    /**
     * Gives the file's bytes from offset start onward. The BufferedInput is told that start is its
     * position, so positions the extractor reports match offsets in the file.
     */
    private static BufferedInput inputAt(byte[] bytes, long start) {
        DataSource source = new DataSource() {
            int read = (int) start;
            @Override public long open2(DataSpec dataSpec) { return bytes.length; }
            @Override public void close() { }
            @Override public void addTransferListener(Tag listener) { }
            @Override public Uri getUri() { return null; }
            @Override public Map<String, List<String>> getResponseHeaders() { return Collections.emptyMap(); }
            // Hands over everything left that fits in length in a single read, and returns -1 once
            // read reaches the end of the array.
            @Override public int read(byte[] buffer, int offset, int length) {
                if (read == bytes.length) return -1;
                int count = Math.min(length, bytes.length - read);
                System.arraycopy(bytes, read, buffer, offset, count);
                read += count;
                return count;
            }
        };
        return new BufferedInput(source, start, bytes.length);
    }

    /**
     * Keeps the last seek map the extractor gave and the time of every sample it output; each
     * track it hands out writes to the same times list.
     */
    private static final class Output implements ExtractorOutput {
        ClipSource seekMap;
        final List<Long> times = new ArrayList<>();
        @Override public void endTracks() { }
        @Override public void seekMap(ClipSource seekMap) { this.seekMap = seekMap; }
        @Override public TrackOutput track(int id) {
            return new TrackOutput() {
                // Any call here fails the test, so samples have to arrive through writeFormat and
                // outputSample.
                @Override public int readSample(BufferedInput input, int size, boolean allowEnd) { throw new AssertionError(); }
                @Override public void setFormat(Format format) { }
                // Skips the bytes without keeping them, because only the sample times are checked.
                @Override public void writeFormat(ParsableByteArray data, int size) { data.skipBytes(size); }
                @Override public void outputSample(long timeUs, int flags, int size, int offset, ByteSlice encryptionData) { times.add(timeUs); }
            };
        }
    }

    /**
     * The header follows MPEG-TS: sync byte 0x47, the 0x40 bit marking a payload start, a 13-bit
     * PID, then 0x30 (adaptation field and payload) or 0x10 (payload only) OR'd with the counter.
     * Unused bytes stay 0xFF as stuffing.
     */
    private static byte[] packet(int pid, int counter, byte[] adaptation, int... payload) {
        byte[] packet = new byte[188];
        Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        packet[1] = (byte) (0x40 | pid >> 8);
        packet[2] = (byte) pid;
        // counter has to fit in four bits, or it would spill into the adaptation control bits; the
        // caller passes second & 15.
        packet[3] = (byte) ((adaptation != null ? 0x30 : 0x10) | counter);
        int position = 4;
        if (adaptation != null) {
            packet[position++] = (byte) adaptation.length;
            System.arraycopy(adaptation, 0, packet, position, adaptation.length);
            position += adaptation.length;
        }
        for (int value : payload) {
            packet[position++] = (byte) value;
        }
        return packet;
    }

    private static void drain(TsExtractor extractor, byte[] file) throws Exception {
        BufferedInput input = inputAt(file, 0);
        // A result of -1 ends the loop. A result of 1 means the extractor wrote a byte position
        // into seek, so reading continues from there on a new input; any other result keeps
        // reading the same input.
        for (int result = 0; result != -1; ) {
            PositionHolder seek = new PositionHolder();
            result = extractor.read(input, seek);
            if (result == 1) {
                input = inputAt(file, seek.position);
            }
        }
    }

    @Test
    public void seekingByTimeFindsThePacketsFromThatTimeOn() throws Exception {
        // PAT (program 1 on pid 0x100), PMT (clock references and ADTS audio on pid 0x101), then 200
        // packets a second apart, each a clock reference and a PES of one ADTS frame.
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        ts.write(packet(0, 0, null, 0, 0, 0x30, 9, 0, 1, 0xC1, 0, 0, 0, 1, 0xE1, 0));
        ts.write(packet(0x100, 0, null, 0, 2, 0x30, 14, 0, 1, 0xC1, 0, 0, 0xE1, 1, 0xF0, 0, 15, 0xE1, 1, 0xF0, 0));
        for (int second = 1; second <= 200; second++) {
            // The clock runs at 90 kHz, so second 150 gives a base of 13,500,000.
            long base = 90000L * second;
            // Flag 0x10 marks a PCR; the 33-bit base is spread over the next five bytes with its
            // lowest bit at the top of the sixth byte, and the extension is zero.
            byte[] pcr = {0x10, (byte) (base >> 25), (byte) (base >> 17), (byte) (base >> 9), (byte) (base >> 1), (byte) ((base & 1) << 7 | 0x7E), 0};
            // The payload is a PES start for an audio stream, then the same base written as a PTS
            // split around marker bits, then an ADTS frame.
            ts.write(packet(0x101, second & 15, pcr, 0, 0, 1, 0xC0, 0, 19, 0x80, 0x80, 5,
                    0x21 | (int) (base >> 29 & 0x0E), (int) (base >> 22 & 0xFF), (int) (base >> 14 & 0xFE) | 1,
                    (int) (base >> 7 & 0xFF), (int) (base << 1 & 0xFE) | 1,
                    0xFF, 0xF1, 0x50, 0x80, 1, 0x7F, 0xFC, 1, 2, 3, 4));
        }
        byte[] file = ts.toByteArray();
        TsExtractor extractor = new TsExtractor(0, new TimestampAdjuster(0L), new CaptionTrackFactory(0));
        Output output = new Output();
        extractor.setTrackOutput(output);
        drain(extractor, file);
        // The first clock is at 1 s and the last at 200 s, so the duration is 199 s, given in
        // microseconds.
        assertEquals(199_000_000L, output.seekMap.getDuration());
        assertEquals(200, output.times.size());

        output.times.clear();
        extractor.seek(0L, 150_000_000L);
        drain(extractor, file);
        // For 50 samples whose first time is 150 s, the times have to count from zero at the first
        // packet: second 151 maps to 150 s and second 200 to 199 s.
        assertEquals(50, output.times.size());
        assertEquals(150_000_000L, (long) output.times.get(0));
    }
}
