/*
 * Single shared empty state whose base constructor receives null.
 */
package app.lens2;

public final class EmptyState3 extends AbstractRequestBase2 {
  
  public static final EmptyState3 EMPTY = new EmptyState3();

  public EmptyState3() {
    super(null);
  }
}
