/*
 * Shared singleton LensEvent2 whose parent constructor receives null.
 */
package app.lens2;

public final class EmptyHandler2 extends LensEvent2 {
  public static final EmptyHandler2 INSTANCE = new EmptyHandler2();

  public EmptyHandler2() {
    super(null);
  }
}
