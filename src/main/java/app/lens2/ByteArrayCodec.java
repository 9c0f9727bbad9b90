package app.lens2;

public final class ByteArrayCodec implements ValueSource2<byte[]> {
    @Override
    public byte[] toBytes(Object value) {
        return (byte[]) value;
    }

    @Override
    public Object fromBytes(byte[] data) {
        return data;
    }
}
