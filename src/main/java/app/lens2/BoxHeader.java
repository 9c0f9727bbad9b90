/*
 * Reads an 8-byte header: a signed int size followed by an unsigned int timestamp, taken from the
 * input into the scanner's buffer.
 */
package app.lens2;

import java.io.IOException;

import app.media.ParsableByteArray;

public class BoxHeader {
    public final long timestamp;
    public final int size;

    /**
     * All three variant branches store the same two values, so variant does not change the result.
     */
    public BoxHeader(final int size, final long timestamp, final int variant) {
        if (variant != 1) {
            if (variant != 2) {
                this.size = size;
                this.timestamp = timestamp;
                return;
            }
            this.size = size;
            this.timestamp = timestamp;
            return;
        }
        this.size = size;
        this.timestamp = timestamp;
    }

    public static BoxHeader parseHeader(final BufferedInput input, final ParsableByteArray scanner) throws IOException, InterruptedException {
        // Copies 8 bytes into the scanner's array, then rewinds the scanner to 0 so both reads
        // start at the first byte.
        input.peekFully((byte[]) scanner.data, 0, 8, false);
        scanner.setPosition(0);
        return new BoxHeader(scanner.readInt(), scanner.readUnsignedInt(), 2);
    }
}
