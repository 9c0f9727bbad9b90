package app.lens2;

/** Pair of {@code int} values. */
public final class IntPair3 {

  /** The first {@code int}. */
  public final int first;

  /** The second {@code int}. */
  public final int second;

  public IntPair3(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
