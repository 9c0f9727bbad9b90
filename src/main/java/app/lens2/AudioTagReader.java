/*
 * Sets a track format from FLV audio tags and writes their bodies as samples. The first call of t
 * reads the header byte and fixes audioFormat for the whole stream. MP3 and G.711 get their format
 * from that byte alone, while AAC waits for its config packet in y.
 */
package app.lens2;

import android.util.Pair;

import app.media.BitReader;
import app.media.ParsableByteArray;

import com.belrorix.camerakit.internal.k0_2;
import com.belrorix.camerakit.internal.UnsupportedTagFormatException;
import com.belrorix.camerakit.internal.o6_2;

import java.util.Collections;

/** Reads the audio tags of an FLV stream: MP3, G.711 and AAC (its config, then raw frames). */
public final class AudioTagReader extends o6_2 {
    /**
     * Indexed by bits 2-3 of the header and used only for MP3; e.g. header 0x2E gives format 2 and
     * index 3, so 44100 Hz.
     */
    private static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

    /**
     * Once set, later tags skip their header byte, so the first tag's codec holds for the stream.
     */
    public boolean hasParsedHeader;
    /**
     * For AAC this stays false until the first config packet arrives.
     */
    public boolean hasOutputFormat;
    public int audioFormat;

    public AudioTagReader(TrackOutput output) {
        super(output);
    }

    @Override
    public boolean t(ParsableByteArray data) throws UnsupportedTagFormatException {
        if (hasParsedHeader) {
            data.skipBytes(1);
            return true;
        }
        int header = data.readUnsignedByte();
        // The upper four bits pick the codec: 2 is MP3, 7 and 8 are G.711, 10 is AAC, and anything
        // else throws.
        audioFormat = (header >> 4) & 0x0F;
        if (audioFormat == 2) {
            u.setFormat(Format.createAudioFormat(null, "audio/mpeg", null, -1, -1, 1,
                    SAMPLE_RATES[(header >> 2) & 0x03], -1, null, null, 0, null));
            hasOutputFormat = true;
        } else if (audioFormat == 7 || audioFormat == 8) {
            u.setFormat(Format.createAudioFormat(null, audioFormat == 7 ? "audio/g711-alaw" : "audio/g711-mlaw",
                    null, -1, -1, 1, 8000, -1, null, null, 0, null));
            hasOutputFormat = true;
        } else if (audioFormat != 10) {
            throw new UnsupportedTagFormatException("Audio format not supported: " + audioFormat);
        }
        hasParsedHeader = true;
        return true;
    }

    @Override
    public boolean y(ParsableByteArray data, long timeUs) throws k0_2 {
        // Only AAC bodies start with a packet-type byte; other codecs count as type 1, raw frames.
        int packetType = audioFormat == 10 ? data.readUnsignedByte() : 1;
        // A type-0 config is parsed only while no format is set; a later one falls through to the
        // type check and is dropped.
        if (audioFormat == 10 && packetType == 0 && !hasOutputFormat) {
            byte[] config = new byte[data.bytesLeft()];
            data.readBytes(config, 0, config.length);
            Pair<Integer, Integer> rateAndChannels =
                    AudioSpecificConfig.parseAudioSpecificConfig(new BitReader(config), false);
            u.setFormat(Format.createAudioFormat(null, "audio/mp4a-latm", null, -1, -1, rateAndChannels.second,
                    rateAndChannels.first, -1, Collections.singletonList(config), null, 0, null));
            hasOutputFormat = true;
            return false;
        }
        if (packetType != 1) {
            return false;
        }
        int size = data.bytesLeft();
        // The whole rest of the body is one sample at timeUs, flagged 1.
        u.writeFormat(data, size);
        u.outputSample(timeUs, 1, size, 0, null);
        return true;
    }
}
