package app.lens2;


public final class NoOpConsumer implements ValueConsumer {
  /**
   * Ignores every {@link Payload} it is given.
   */
  public static final NoOpConsumer OBJECT_IGNORER = new NoOpConsumer(0);
  /**
   * Ignores every {@link Throwable} it is given.
   */
  public static final NoOpConsumer THROWABLE_IGNORER = new NoOpConsumer(1);

  /** The consumer that ignores any value (Functions' empty consumer), as EmptyConsumers.NONE reads it. */
  @SuppressWarnings("rawtypes")
  public static final ValueConsumer NONE = Functions.EMPTY_CONSUMER;

  public final int kind;

  public NoOpConsumer(int kind) {
    this.kind = kind;
  }

  /**
   * Consume and drop the given value.
   *
   * @param obj the value
   */
  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0: {
        Payload ignored = (Payload) obj;
        return;
      }
      default: {
        Throwable ignored = (Throwable) obj;
        return;
      }
    }
  }
}
