package app.lens2;

/**
 * How events of one class are handled by the event aggregator: the name of their queue, the codec
 * that stores them, the transformer that publishes a batch, how many events make a batch, and the
 * interval between publishes.
 */
public final class PublishEntry<T> {
    public final String name;
    public final MessageCodec<T> codec;
    public final IterableTransformer<T> transformer;
    public final int countToPublish;
    public final long interval;

    public PublishEntry(String name, MessageCodec<T> codec, IterableTransformer<T> transformer, int countToPublish, long interval) {
        this.name = name;
        this.codec = codec;
        this.transformer = transformer;
        this.countToPublish = countToPublish;
        this.interval = interval;
    }
}
