// Missing from the first commit: the transport stream's PES packet reader. CaptionTrackFactory wraps each elementary stream reader in it; it strips the PES headers, turns their PTS into sample times and hands the payload to the reader.
package app.lens2;

import android.util.Log;

import app.media.BitReader;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * Each onEvent call hands in one chunk of the stream, and the state decides what happens to it. In
 * FINDING_HEADER bytes are dropped until a payload unit start. In READING_HEADER the fixed header
 * is gathered, and in READING_HEADER_EXTENSION the optional fields are gathered. READING_BODY
 * passes the payload to the reader until payloadSize reaches zero or the next start arrives.
 */
public final class ReaderWrapper implements Listener5 {
    private static final String TAG = "PesReader";

    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_EXTENSION = 2;
    private static final int STATE_READING_BODY = 3;

    /**
     * The nine fixed bytes are the 3-byte start code prefix, the stream_id byte, the 2-byte packet
     * length and three flag and length bytes; the extension buffer of ten holds a 5-byte PTS plus
     * a 5-byte DTS.
     */
    private static final int HEADER_SIZE = 9;
    private static final int MAX_HEADER_EXTENSION_SIZE = 10;

    public final StreamCallback reader;
    /**
     * The same scratch bytes hold first the fixed header and then the extension, which is why both
     * parse methods reset its position to 0.
     */
    public final BitReader pesScratch = new BitReader(new byte[MAX_HEADER_EXTENSION_SIZE]);
    public TimestampAdjuster timestampAdjuster;
    public int state;
    /**
     * bytesRead counts what continueRead has gathered toward the current state's target and is
     * reset by every setState.
     */
    public int bytesRead;
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean seenFirstDts;
    public int extendedHeaderLength;
    /**
     * A payloadSize of -1 means the length is unknown, so the body runs until the next start
     * indicator.
     */
    public int payloadSize;
    public boolean dataAlignmentIndicator;
    public long timeUs;

    public ReaderWrapper(StreamCallback reader) {
        this.reader = reader;
        this.state = STATE_FINDING_HEADER;
    }

    /**
     * This must run before any packet with a PTS, because parseHeaderExtension uses
     * timestampAdjuster.
     */
    @Override
    public void onRequest(TimestampAdjuster timestampAdjuster, Token2 output, TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        reader.onEvent(output, idGenerator);
    }

    @Override
    public void onStart() {
        // Clearing seenFirstDts lets the next DTS seed the adjuster again after a reset.
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        seenFirstDts = false;
        reader.onStart();
    }

    // flags: 1 payload unit start, 2 random access; 4 (data alignment) is added for the reader.
    @Override
    public void onEvent(ParsableByteArray data, int flags) throws java.io.IOException {
        // A new start ends whatever packet was in progress: a half-read extension is dropped, and
        // an open body is closed with onStop even if it came up short.
        if ((flags & 1) != 0) {
            switch (state) {
                case STATE_READING_HEADER_EXTENSION:
                    Log.w(TAG, "Unexpected start indicator reading extended header");
                    break;
                case STATE_READING_BODY:
                    if (payloadSize != -1) {
                        Log.w(TAG, "Unexpected start indicator: expected " + payloadSize + " more bytes");
                    }
                    reader.onStop();
                    break;
                default:
                    break;
            }
            setState(STATE_READING_HEADER);
        }
        // Each pass consumes some bytes or changes state, so the loop ends once the chunk is used
        // up; a body left open at the end carries over to the next chunk.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                    data.skipBytes(data.bytesLeft());
                    break;
                case STATE_READING_HEADER:
                    if (continueRead(data, pesScratch.data, HEADER_SIZE)) {
                        // A bad start code sends the parser to FINDING_HEADER, which throws away
                        // everything up to the next start indicator.
                        setState(parseHeader() ? STATE_READING_HEADER_EXTENSION : STATE_FINDING_HEADER);
                    }
                    break;
                case STATE_READING_HEADER_EXTENSION: {
                    // With extendedHeaderLength 14, the first call fills the 10 scratch bytes. The
                    // second call goes on from bytesRead 10 and skips 4 more, because bytesRead is
                    // shared across both calls.
                    int readLength = Math.min(MAX_HEADER_EXTENSION_SIZE, extendedHeaderLength);
                    // The extension bytes past the first ten are skipped.
                    if (continueRead(data, pesScratch.data, readLength) && continueRead(data, null, extendedHeaderLength)) {
                        parseHeaderExtension();
                        flags |= dataAlignmentIndicator ? 4 : 0;
                        // The reader gets the sample time before any payload bytes of the packet.
                        reader.onProgress(timeUs, flags);
                        setState(STATE_READING_BODY);
                    }
                    break;
                }
                default: {
                    int readLength = data.bytesLeft();
                    // With payloadSize 100 and 184 bytes left, padding is 84, so the limit is set
                    // 100 bytes ahead and the trailing 84 are not passed on.
                    int padding = payloadSize == -1 ? 0 : readLength - payloadSize;
                    if (padding > 0) {
                        readLength -= padding;
                        data.setLimit(data.position + readLength);
                    }
                    reader.onFrame(data);
                    // When the count reaches zero the packet is complete, and the next bytes are
                    // read as a new header without waiting for a start flag.
                    if (payloadSize != -1) {
                        payloadSize -= readLength;
                        if (payloadSize == 0) {
                            reader.onStop();
                            setState(STATE_READING_HEADER);
                        }
                    }
                    break;
                }
            }
        }
    }

    private void setState(int state) {
        this.state = state;
        this.bytesRead = 0;
    }

    // Reads up to targetLength bytes in all into target (skips them when target is null); true once
    // all are in.
    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        // For a target of 9 with bytesRead 4 and 3 bytes available, this takes 3 and returns
        // false; the next chunk supplies the last 2.
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        if (bytesToRead <= 0) {
            return true;
        } else if (target == null) {
            source.skipBytes(bytesToRead);
        } else {
            source.readBytes(target, bytesRead, bytesToRead);
        }
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    private boolean parseHeader() {
        pesScratch.setPosition(0);
        int startCodePrefix = pesScratch.readBits(24);
        if (startCodePrefix != 0x000001) {
            Log.w(TAG, "Unexpected start code prefix: " + startCodePrefix);
            payloadSize = -1;
            return false;
        }
        pesScratch.skipBits(8); // stream_id
        int packetLength = pesScratch.readBits(16);
        pesScratch.skipBits(5); // '10', PES_scrambling_control, PES_priority
        dataAlignmentIndicator = pesScratch.readBit();
        pesScratch.skipBits(2); // copyright, original_or_copy
        ptsFlag = pesScratch.readBit();
        dtsFlag = pesScratch.readBit();
        pesScratch.skipBits(6);
        extendedHeaderLength = pesScratch.readBits(8);
        // For example, packetLength 200 with extendedHeaderLength 5 gives 200 + 6 - 9 - 5 = 192
        // payload bytes.
        if (packetLength == 0) {
            payloadSize = -1;
        } else {
            // packetLength leaves out the first 6 bytes of the packet.
            payloadSize = packetLength + 6 - HEADER_SIZE - extendedHeaderLength;
        }
        return true;
    }

    private void parseHeaderExtension() {
        pesScratch.setPosition(0);
        // timeUs keeps this sentinel when the packet has no PTS.
        timeUs = -9223372036854775807L;
        if (ptsFlag) {
            pesScratch.skipBits(4); // '0010' or '0011'
            // The 33-bit timestamp is split into 3, 15 and 15 bits with marker bits between them;
            // the cast to long before the shift by 30 keeps the top bits.
            long pts = (long) pesScratch.readBits(3) << 30;
            pesScratch.skipBits(1);
            pts |= pesScratch.readBits(15) << 15;
            pesScratch.skipBits(1);
            pts |= pesScratch.readBits(15);
            pesScratch.skipBits(1);
            // The DTS is read only once per start, and only to seed the adjuster; later DTS fields
            // are left unread.
            if (!seenFirstDts && dtsFlag) {
                pesScratch.skipBits(4); // '0011'
                long dts = (long) pesScratch.readBits(3) << 30;
                pesScratch.skipBits(1);
                dts |= pesScratch.readBits(15) << 15;
                pesScratch.skipBits(1);
                dts |= pesScratch.readBits(15);
                pesScratch.skipBits(1);
                // The first DTS sets the adjuster's offset when it has none yet.
                timestampAdjuster.adjustTsTimestamp(dts);
                seenFirstDts = true;
            }
            timeUs = timestampAdjuster.adjustTsTimestamp(pts);
        }
    }
}
