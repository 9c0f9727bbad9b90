/*
 * Collects bytes into the growable nalData buffer, appending at nalPosition, but only while
 * enabled is set. START_CODE is a shared 3-byte constant.
 */
package app.lens2;

import java.util.Arrays;

public final class NalWriter {
    public static final byte[] START_CODE;
    public boolean enabled;
    public int length;
    public byte[] nalData;
    public int nalPosition;

    static {
        START_CODE = new byte[]{0, 0, 1};
    }

    public NalWriter(int initialCapacity) {
        this.nalData = new byte[initialCapacity];
    }

    public void write(byte[] data, int offset, int length) {
        // Writes made while enabled is false are dropped.
        if(this.enabled) {
            int readLength = length - offset;
            int capacity = this.nalData.length;
            int required = this.nalPosition + readLength;
            if(capacity < required) {
                // Grows to twice the needed size. For example, with 10 bytes stored, 30 more to
                // add and a capacity of 16, the required size is 40 and the buffer becomes 80, so
                // later writes rarely copy.
                this.nalData = Arrays.copyOf(this.nalData, required * 2);
            }
            System.arraycopy(data, offset, this.nalData, this.nalPosition, readLength);
            this.nalPosition += readLength;
        }
    }
}
