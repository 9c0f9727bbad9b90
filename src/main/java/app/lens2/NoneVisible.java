/*
 * Stateless AbstractSessionBase singleton, exposed as INSTANCE, built with null.
 */
package app.lens2;

public final class NoneVisible extends AbstractSessionBase {
  public static final NoneVisible INSTANCE = new NoneVisible();

  public NoneVisible() {
    super(null);
  }
}
