/*
 * Sentinel singleton exposed as INSTANCE, built with null.
 */
package app.lens2;

public final class Unspecified extends Sentinel {
  public static final Unspecified INSTANCE = new Unspecified();

  public Unspecified() {
    super(null);
  }
}
