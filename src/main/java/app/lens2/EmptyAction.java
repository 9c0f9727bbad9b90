/*
 * Stateless ActionBase singleton exposed as INSTANCE, built with null.
 */
package app.lens2;

public final class EmptyAction extends ActionBase {
  public static final EmptyAction INSTANCE = new EmptyAction();

  public EmptyAction() {
    super(null);
  }
}
