/*
 * Maps a range of a byte array, given by offset and length, to bytes.
 */
package app.lens2;

public interface ByteTransform {
    byte[] transform(byte[] bytes, int offset, int length);
}
