package app.hash;

/**
 * Hash step of the generated hashCode methods: adds a nullable field's hash, then multiplies.
 */
public final class HashUtils {
  private HashUtils() {}

  public static int addHash(Object value, int hash, int multiplier) {
    return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
  }
}
