/*
 * Stateless LensState, shared through INSTANCE.
 */
package app.lens2;

public final class DefaultLensState2 extends LensState {

  public static final DefaultLensState2 INSTANCE = new DefaultLensState2();

  public DefaultLensState2() {
    super(null);
  }

}
