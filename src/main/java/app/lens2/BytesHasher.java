/*
 * Hashes a whole byte array or a slice of one. It writes the bytes into a fresh sink from
 * createHasher and finishes that sink into a Digest.
 */
package app.lens2;

public abstract class BytesHasher {
    public abstract ByteSink2 createHasher();

    public Digest encode(byte[] input) {
        return this.encodeRange(input, 0, input.length);
    }

    public Digest encodeRange(byte[] input, int offset, int length) {
        // Throws when the slice falls outside the array. For example, offset 2 with length 5 on a
        // 6-byte array gives an end of 7, which is past 6.
        com.google.common.base.Preconditions.checkPositionIndexes(offset, offset + length, input.length);
        com.google.common.base.Preconditions.checkArgument(length >= 0, "expectedInputSize must be >= 0 but was %s", length);
        return this.createHasher().writeBytes(input, offset, length).finish();
    }
}
