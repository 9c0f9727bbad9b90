/*
 * Value type for a screen UI element carrying a dimming flag and passing 1 to UiElement. Equality
 * and hash depend on the flag alone, with true hashing to 1 and false to 0.
 */
package app.lens2;

public final class ScreenState2 extends UiElement {
  final public boolean dimmingEnabled;

  public ScreenState2(boolean dimmingEnabled) {
    super(1);
    this.dimmingEnabled = dimmingEnabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScreenState2)) {
      return false;
    }
    ScreenState2 that = ((ScreenState2) other);
    if (this.dimmingEnabled !=
        that.dimmingEnabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    boolean value = this.dimmingEnabled;
    if (value) {
      value = true;
    }
    return value ? 1 : 0;
  }

  @Override
  public String toString() {
    return "Screen(" + "dimmingEnabled=" + this.dimmingEnabled + ')';
  }
}
