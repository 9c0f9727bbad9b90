package app.lens2;

/**
 * Names a ValueConsumer of StreamEvent values as its own type, adding no members.
 */
public interface EventStream extends ValueConsumer<StreamEvent> {
}
