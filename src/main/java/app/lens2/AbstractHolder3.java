/*
 * Abstract base type with two constructors; neither keeps any state, and the AbstractOptions3
 * argument is not stored.
 */
package app.lens2;

public abstract class AbstractHolder3 {
  public AbstractHolder3() {
  }

  public AbstractHolder3(AbstractOptions3 options) {
  }
}
