/*
 * Mode constant whose text form is Shopping, shared through the INSTANCE built in the static
 * block.
 */
package app.lens2;

public final class ShoppingMode extends ModeBase {
  public static final ShoppingMode INSTANCE;

  public ShoppingMode() {
    super(null);
  }

  @Override
  public String toString() {
    return "Shopping";
  }

  static {
    ShoppingMode mode = new ShoppingMode();
    INSTANCE = mode;
  }
}
