package app.lens2;

/**
 * One entry of HeaderEncoder: a registered transformer and whether its id is advertised.
 */
public final class TransformerInfo {
    public final StreamTransformer transformer;
    public final boolean advertised;

    public TransformerInfo(StreamTransformer transformer, boolean advertised) {
        this.transformer = transformer;
        this.advertised = advertised;
    }
}
