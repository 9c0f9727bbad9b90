package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Pair;

import app.media.BitReader;
import app.media.NalUnitUtil;
import app.media.ParsableByteArray;

import com.belrorix.camerakit.internal.k0_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: an MP4 track's sample tables and its AAC and H.264 decoder configs, read by the tree's readers. */
@RunWith(RobolectricTestRunner.class)
public class MediaParsingTest {

    /** A full box (size, type, version and flags): a 32-bit entry count, then 32-bit or 64-bit values. */
    private static ParsableByteArray fullBox(String type, boolean longs, long... values) {
        int payload = 4 + (values.length - 1) * (longs ? 8 : 4);
        ByteBuffer box = ByteBuffer.allocate(12 + payload);
        box.putInt(12 + payload).put(type.getBytes()).putInt(0).putInt((int) values[0]);
        for (int i = 1; i < values.length; i++) {
            long value = values[i];
            if (longs) {
                box.putLong(value);
            } else {
                box.putInt((int) value);
            }
        }
        return new ParsableByteArray(box.array());
    }


    /** Writes the bits of an H.264 NAL unit, then escapes it (a 3 after two zero bytes before 0-3). */
    private static final class NalWriter {
        private final ByteArrayOutputStream raw = new ByteArrayOutputStream();
        private int current;
        private int count;

        NalWriter bits(long value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                current = current << 1 | (int) (value >> i & 1);
                if (++count == 8) {
                    raw.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        NalWriter ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return bits(0, length - 1).bits(value + 1, length);
        }

        byte[] escaped() {
            bits(1, 1);
            while (count != 0) {
                bits(0, 1);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int zeros = 0;
            for (byte b : raw.toByteArray()) {
                if (zeros == 2 && (b & 0xFF) <= 3) {
                    out.write(3);
                    zeros = 0;
                }
                out.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return out.toByteArray();
        }
    }

    @Test
    public void readsChunkTableAndAudioConfigOfAnMp4Track() throws Exception {
        // stsc: chunks 1-2 hold 2 samples each, chunks 3-4 one; co64: four chunk offsets, one past 4 GiB.
        ParsableByteArray stsc = fullBox("stsc", false, 2, 1, 2, 1, 3, 1, 1);
        ParsableByteArray co64 = fullBox("co64", true, 4, 48L, 1000L, 5000L, 0x1_0000_0010L);
        ChunkTableReader chunks = new ChunkTableReader(stsc, co64, true);
        assertEquals(4, chunks.sampleCount);
        long[] offsets = {48L, 1000L, 5000L, 0x1_0000_0010L};
        int[] samplesPerChunk = {2, 2, 1, 1};
        for (int i = 0; i < 4; i++) {
            assertTrue(chunks.nextSample());
            assertEquals(offsets[i], chunks.sampleIndexLong);
            assertEquals(samplesPerChunk[i], chunks.currentValue);
        }
        assertFalse(chunks.nextSample());

        // esds AudioSpecificConfig 0x12 0x10: AAC LC, 44.1 kHz, stereo.
        Pair<Integer, Integer> config =
                AudioSpecificConfig.parseAudioSpecificConfig(new BitReader(new byte[] {0x12, 0x10}), true);
        assertEquals(44100, (int) config.first);
        assertEquals(2, (int) config.second);

        // avcC SPS: Baseline, level 3.0, 120 x 68 macroblocks, cropped by 8 rows to 1920 x 1080.
        byte[] sps = new NalWriter().bits(0x67, 8).bits(66, 8).bits(0, 8).bits(30, 8).ue(0)
                .ue(0).ue(2).ue(1).bits(0, 1).ue(119).ue(67).bits(1, 1).bits(1, 1)
                .bits(1, 1).ue(0).ue(0).ue(0).ue(4).bits(0, 1).escaped();
        NalUnitUtil.SpsInfo video = NalUnitUtil.parseSpsInfo(sps, 0, sps.length);
        assertEquals(66, video.profileIdc);
        assertEquals(30, video.levelIdc);
        assertEquals(1920, video.width);
        assertEquals(1080, video.height);
        assertTrue(video.frameMbsOnly);
        assertEquals(1f, video.pixelWidthHeightRatio, 0f);

        // The same SPS in an avcC record whose samples carry 2-byte NAL lengths, and no PPS.
        ByteBuffer avcC = ByteBuffer.allocate(8 + sps.length + 1);
        avcC.put(new byte[] {1, 66, 0, 30, (byte) 0xFD, (byte) 0xE1}).putShort((short) sps.length).put(sps).put((byte) 0);
        AvcConfig avc = AvcConfig.parse(new ParsableByteArray(avcC.array()));
        assertEquals(2, avc.nalLengthSize);
        assertEquals(1920, avc.width);
        assertEquals(1080, avc.height);
    }

    @Test
    public void rejectsBadFirstChunkAndUnsupportedAudioObjectType() throws Exception {
        try {
            new ChunkTableReader(fullBox("stsc", false, 1, 2, 4, 1), fullBox("stco", false, 1, 8), false);
            fail("stsc whose first run starts at chunk 2 was accepted");
        } catch (IllegalStateException expected) {
            assertEquals("first_chunk must be 1", expected.getMessage());
        }
        // Explicit 24-bit sample rate (index 15) is read; object type 8 (CELP) is refused.
        BitReader celp = new BitReader(new byte[] {0x47, (byte) 0x80, 0x1F, 0x40, 0x08});
        try {
            AudioSpecificConfig.parseAudioSpecificConfig(celp, true);
            fail("CELP config was accepted");
        } catch (k0_2 expected) {
            assertEquals("Unsupported audio object type: 8", expected.getMessage());
        }
        Pair<Integer, Integer> mono = AudioSpecificConfig.parseAudioSpecificConfig(
                new BitReader(new byte[] {0x17, (byte) 0x80, 0x1F, 0x40, 0x08}), false);
        assertEquals(16000, (int) mono.first);
        assertEquals(1, (int) mono.second);

        // High profile, interlaced (height in field pairs), 4:2:0 crop units of 2 x 4, and an
        // explicit SAR whose zero run needs an emulation prevention byte.
        byte[] sps = new NalWriter().bits(0x67, 8).bits(100, 8).bits(0, 8).bits(40, 8).ue(0)
                .ue(1).ue(0).ue(0).bits(0, 1).bits(0, 1)
                .ue(0).ue(0).ue(0).ue(1).bits(0, 1).ue(119).ue(33).bits(0, 1).bits(0, 1).bits(1, 1)
                .bits(1, 1).ue(0).ue(0).ue(0).ue(2)
                .bits(1, 1).bits(1, 1).bits(255, 8).bits(0x4000, 16).bits(1, 16).escaped();
        assertTrue(sps.length > 0 && containsEscape(sps));
        NalUnitUtil.SpsInfo video = NalUnitUtil.parseSpsInfo(sps, 0, sps.length);
        assertEquals(1920, video.width);
        assertEquals(1080, video.height);
        assertFalse(video.frameMbsOnly);
        assertEquals(16384f, video.pixelWidthHeightRatio, 0f);
    }

    private static boolean containsEscape(byte[] nal) {
        for (int i = 2; i < nal.length; i++) {
            if (nal[i - 2] == 0 && nal[i - 1] == 0 && nal[i] == 3) {
                return true;
            }
        }
        return false;
    }
}
