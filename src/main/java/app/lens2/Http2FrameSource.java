/*
 * Streams the payload of an HTTP/2 header block that spans CONTINUATION frames, reading from an
 * upstream buffered source. Each read hands out bytes left in the current frame. Once that frame
 * is used up, the read skips the frame's padding and stops if the END_HEADERS flag was set.
 * Otherwise it parses the next frame header, which must be type 9 on the same stream. The kind
 * value only selects between two switch branches that behave alike.
 */
package app.lens2;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameSource implements StreamSource {
    public final int kind;
    /**
     * Frame state is public and starts at zero. With remaining at zero, the first read goes
     * straight to the next frame header, and that frame must carry the stream id held here.
     */
    public int frameLength;
    public byte flags;
    public short pendingPadding;
    public int remaining;
    public final BufferedSource source;
    public int streamId;

    public Http2FrameSource(BufferedSource upstream, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = upstream;
                return;
            default:
                this.source = upstream;
                return;
        }
    }

    @Override
    public Timeout timeout() {
        switch (this.kind) {
            case 0:
                return this.source.timeout();
            default:
                return this.source.timeout();
        }
    }

    @Override
    public void close() {
    }

    @Override
    public long read(Buffer buffer, long j) {
        switch (this.kind) {
            case 0:
                int i2;
                do {
                    // At most min(j, remaining) bytes are read, so one call never crosses into the
                    // next frame header; for example, a request for 100 with 16 left yields at
                    // most 16.
                    int i = this.remaining;
                    if (i != 0) {
                        long s0 = this.source.read(buffer, Math.min(j, (long) i));
                        if (s0 != -1) {
                            this.remaining = (int) (((long) this.remaining) - s0);
                            return s0;
                        }
                        return -1;
                    }
                    // Padding of the finished frame is discarded before any header bytes are
                    // parsed.
                    this.source.skip((long) this.pendingPadding);
                    this.pendingPadding = 0;
                    // Bit 4 is END_HEADERS: once the last frame carried it, the header block is
                    // over and -1 is returned.
                    if ((this.flags & 4) != 0) {
                        return -1;
                    }
                    i2 = this.streamId;
                    BufferedSource bufferedSource = this.source;
                    // The 24-bit length is stored both as frameLength and as the count of bytes
                    // still to read.
                    this.frameLength = this.remaining = Http2FrameReader.readMedium(bufferedSource);
                    byte readByte = (byte) (bufferedSource.readByte() & 255);
                    this.flags = (byte) (this.source.readByte() & 255);
                    Logger logger = Http2FrameReader.logger;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine(Http2FrameLogger.a(true, this.streamId, this.frameLength, readByte, this.flags));
                    }
                    // The mask clears the reserved top bit, leaving the 31-bit stream id.
                    this.streamId = this.source.readInt() & Integer.MAX_VALUE;
                    // Any frame type other than 9 ends the read with an exception.
                    if (readByte != 9) {
                        Http2FrameReader.formatIoException("%s != TYPE_CONTINUATION", new Object[]{Byte.valueOf(readByte)});
                        throw null;
                    }
                } while (this.streamId == i2);
                Http2FrameReader.formatIoException("TYPE_CONTINUATION streamId changed", new Object[0]);
                throw null;
            default:
                long j2 = -1;
                int i4;
                do {
                    int i3 = this.remaining;
                    if (i3 != 0) {
                        long s02 = this.source.read(buffer, Math.min(j, (long) i3));
                        if (s02 == -1) {
                            return -1;
                        }
                        this.remaining -= (int) s02;
                        return s02;
                    }
                    this.source.skip((long) this.pendingPadding);
                    this.pendingPadding = 0;
                    if ((this.flags & 4) != 0) {
                        return j2;
                    }
                    i4 = this.streamId;
                    BufferedSource bufferedSource2 = this.source;
                    this.frameLength = this.remaining = Http2FrameReader.readMedium(bufferedSource2);
                    byte readByte2 = (byte) (bufferedSource2.readByte() & 255);
                    this.flags = (byte) (this.source.readByte() & 255);
                    Logger logger2 = Http2FrameReader.logger;
                    if (logger2.isLoggable(Level.FINE)) {
                        logger2.fine(Http2FrameLogger.a(true, this.streamId, this.frameLength, readByte2, this.flags));
                    }
                    this.streamId = this.source.readInt() & Integer.MAX_VALUE;
                    if (readByte2 != 9) {
                        Http2FrameReader.formatIoException("%s != TYPE_CONTINUATION", new Object[]{Byte.valueOf(readByte2)});
                        throw null;
                    }
                } while (this.streamId == i4);
                Http2FrameReader.formatIoException("TYPE_CONTINUATION streamId changed", new Object[0]);
                throw null;
        }
    }
}
