/*
 * Shared singleton BaseLensComponent whose parent constructor receives null.
 */
package app.lens2;

public final class NullScope extends BaseLensComponent {
  public static final NullScope INSTANCE = new NullScope();

  public NullScope() {
    super(null);
  }
}
