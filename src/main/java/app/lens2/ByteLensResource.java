package app.lens2;

public final class ByteLensResource extends LensResource {

    public final byte[] bytes;

    public ByteLensResource(okhttp3.MediaType contentType, int remoteCacheHintResId, byte[] bytes, int length) {
        super();
        this.bytes = bytes;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public void bind(ProtoWriter2 protoWriter) {
        protoWriter.writeBytes(bytes, 0, 0);
    }

    @Override
    public okhttp3.MediaType getContent() {
        return null;
    }

}
