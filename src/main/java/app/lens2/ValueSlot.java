package app.lens2;

/** value holder. */
public interface ValueSlot<T> {
  /**
   * Writes the slot's value; get2 reads it back.
   */
  void set(T value);

  T get2();
}
