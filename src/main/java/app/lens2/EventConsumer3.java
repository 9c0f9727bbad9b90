/*
 * Singleton that forwards each accepted LensResultConverter to a consumer taken from
 * LensStreams.EMPTY_STREAM.
 */
package app.lens2;

public final class EventConsumer3 implements ConfigProvider {
    public static final EventConsumer3 INSTANCE = new EventConsumer3();

    public final ValueConsumer<LensResultConverter> consumer;

    @Override
    public void accept(final LensResultConverter obj) {
        LensResultConverter converter = (LensResultConverter) obj;
        consumer.accept(converter);
    }

    public EventConsumer3() {
        super();
        LensStreams streams = LensStreams.INSTANCE;
        // Unchecked cast; whatever EMPTY_STREAM does with the items it receives decides what
        // accept does.
        consumer = (ValueConsumer<LensResultConverter>) (((ValueConsumer) LensStreams.EMPTY_STREAM));
    }
}
