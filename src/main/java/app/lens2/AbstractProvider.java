/*
 * Abstract base class with two constructors; neither uses its argument or keeps any state.
 */
package app.lens2;

public abstract class AbstractProvider {
  public AbstractProvider() {
  }

  public AbstractProvider(AbstractOptions3 builder) {
  }
}
