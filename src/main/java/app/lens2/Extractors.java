/*
 * Static helpers from a ParcelableBytesWrapper to bytes or a Format; both return null for any
 * input.
 */
package app.lens2;

public final class Extractors {

  public Extractors() {
    super();
  }

  public static byte[] extractBytes(ParcelableBytesWrapper wrapper) {
    return null;
  }

  public static Format extractResult(ParcelableBytesWrapper wrapper) {
    return null;
  }

}
