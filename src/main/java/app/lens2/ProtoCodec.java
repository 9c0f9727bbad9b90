package app.lens2;

/**
 * A codec for protocol messages: writing and parsing go to the codec it wraps.
 */
public final class ProtoCodec<T> {
    public final Codec<T> delegate;

    public ProtoCodec(Codec<T> delegate) {
        this.delegate = delegate;
    }
}
