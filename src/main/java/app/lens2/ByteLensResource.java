/*
 * A lens resource backed by an in-memory byte array: its size is the array length, bind writes the
 * whole array to the proto writer, and getContent reports no media type.
 */
package app.lens2;

public final class ByteLensResource extends LensResource {

    public final byte[] bytes;

    public ByteLensResource(okhttp3.MediaType contentType, int remoteCacheHintResId, byte[] bytes, int length) {
        super();
        this.bytes = bytes;
    }

    @Override
    public long getSize() {
        return bytes.length;
    }

    @Override
    public void bind(ProtoWriter2 protoWriter) {
        protoWriter.writeBytes(bytes, 0, bytes.length);
    }

    @Override
    public okhttp3.MediaType getContent() {
        return null;
    }

}
