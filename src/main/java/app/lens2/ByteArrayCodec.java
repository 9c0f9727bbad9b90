/*
 * Identity codec for raw bytes: serializing and deserializing both return the very array passed
 * in, unchanged.
 */
package app.lens2;

public final class ByteArrayCodec implements ValueSource2<byte[]> {
    @Override
    public byte[] serialize(byte[] value) {
        return value;
    }

    @Override
    public byte[] deserialize(byte[] data) {
        return data;
    }
}
