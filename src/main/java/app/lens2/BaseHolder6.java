/*
 * Abstract base whose two constructors do nothing; the options argument is ignored.
 */
package app.lens2;

public abstract class BaseHolder6 {

  public BaseHolder6(AbstractOptions3 options) {
  }

  public BaseHolder6() {
  }
}
