/*
 * Abstract base whose two constructors do nothing and keep no state.
 */
package app.lens2;

public abstract class LensBaseState2 {

  public LensBaseState2(AbstractOptions3 uf) {
  }

  public LensBaseState2() {
  }
}
