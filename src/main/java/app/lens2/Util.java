package app.lens2;

import android.os.Build;

/**
 * Constants shared by the media readers of this package: the device's API level, an empty byte
 * array and the table of the MPEG CRC-32 (polynomial 0x04C11DB7, most significant bit first) that
 * the transport stream's section reader checks its sections with.
 */
public final class Util {
    /** The device's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** The device's API level (the section reader reads it under this name). */
    public static final int level = SDK_INT;

    /** An empty byte array, for buffers that should no longer hold read bytes. */
    public static final byte[] EMPTY_DATA = new byte[0];

    /**
     * CRC-32 of every byte value, most significant bit first: a section's CRC is
     * {@code crc = crcTable[(b & 0xff) ^ (crc >>> 24)] ^ (crc << 8)} over its bytes from -1.
     */
    public static final int[] crcTable = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
            crcTable[i] = crc;
        }
    }

    private Util() {
    }
}
