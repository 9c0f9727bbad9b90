/*
 * Each of the four named aliases delegates to addHash, so all give the same result for the same
 * arguments.
 */
package app.hash;

/**
 * Hash step of the generated hashCode methods: adds a nullable field's hash, then multiplies.
 */
public final class HashUtils {
  private HashUtils() {}

  public static int addHash(Object value, int hash, int multiplier) {
    // For example, hash 7, a value whose hashCode is 97 and multiplier 31 give (7 + 97) * 31 =
    // 3224, while a null value gives 7 * 31 = 217. Overflow wraps silently in int arithmetic.
    return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
  }

  public static int combine(Object value, int hash, int multiplier) {
    return addHash(value, hash, multiplier);
  }

  public static int hash(Object value, int hash, int multiplier) {
    return addHash(value, hash, multiplier);
  }

  public static int mix(Object value, int hash, int multiplier) {
    return addHash(value, hash, multiplier);
  }

  public static int accumulate(Object value, int hash, int multiplier) {
    return addHash(value, hash, multiplier);
  }
}
