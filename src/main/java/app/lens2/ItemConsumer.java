package app.lens2;

/**
 * Value consumer fixed to BaseEvent3, adding no members of its own.
 */
public interface ItemConsumer extends ValueConsumer<BaseEvent3> {
}
