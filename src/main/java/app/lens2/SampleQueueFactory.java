/*
 * StreamSeeker built from a TimestampAdjuster, with two constructors that differ in the seeker and
 * the final value they pass.
 */
package app.lens2;

import com.google.android.exoplayer2.util.TimestampAdjuster;

import drawing.CollectionsCtaFactory;

import app.ui.controls.IndexedSeeker;

public final class SampleQueueFactory extends StreamSeeker {
    public SampleQueueFactory(TimestampAdjuster frameSource, long j, long j2) {
        super(new CollectionsCtaFactory(16), new PsScrSeeker(frameSource), j, 0L, 1 + j, 0L, j2, 188L, 1000);
    }

    // Reads a big-endian 32-bit integer starting at the given offset.
    public static int readInt(byte[] bArr, int i) {
        // Each byte is masked with 255 so that a negative byte adds no sign bits: bytes 0x01 0x02
        // 0x03 0xFF give 0x010203FF. The read needs i + 3 to lie within the array.
        return ((bArr[i + 3] & 255) << 0) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }

    public SampleQueueFactory(TimestampAdjuster frameSource, long j, long j2, int i) {
        // Same as the first constructor, but uses an IndexedSeeker built with i and ends with 940
        // instead of 1000.
        super(new CollectionsCtaFactory(16), new IndexedSeeker(i, frameSource), j, 0L, 1 + j, 0L, j2, 188L, 940);
    }
}
