package app.lens2;

public interface EventSink extends ValueConsumer<AbstractSpec> {
}
