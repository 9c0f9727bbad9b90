package app.lens2;

/** value holder. */
public interface ValueSlot<T> extends io.grpc.internal.SharedResourceHolder.Resource<T> {
  /**
   * Writes the slot's value; get2 reads it back.
   */
  void set(T value);

  T get2();

  // As a shared resource: get2 creates the instance, set closes it.
  @Override
  default T create() {
    return get2();
  }

  @Override
  default void close(T instance) {
    set(instance);
  }
}
