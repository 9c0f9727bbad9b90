/*
 * One shared zero-length byte array; with no elements to change, every caller can share it.
 */
package app.lens2;

public abstract class EmptyBytes2 {

  public static final byte[] EMPTY;

  static {
    EMPTY = new byte[0];
  }
}
