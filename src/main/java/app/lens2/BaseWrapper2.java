/*
 * Abstract base, built with or without AbstractOptions3, holding no state.
 */
package app.lens2;

public abstract class BaseWrapper2 {

  public BaseWrapper2(AbstractOptions3 options) {
  }

  public BaseWrapper2() {
  }
}
