/*
 * Holder built with null contents, shared through the EMPTY instance.
 */
package app.lens2;

public final class EmptyState14 extends AbstractHolder11 {

  public static final EmptyState14 EMPTY = new EmptyState14();

  public EmptyState14() {
    super(null);
  }
}
