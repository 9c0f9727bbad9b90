/*
 * An abstract base whose constructors take an optional AbstractOptions3 and keep nothing.
 */
package app.lens2;

public abstract class NoOpBase {
  public NoOpBase(AbstractOptions3 abstractOptions3) {
  }

  public NoOpBase() {
  }
}
