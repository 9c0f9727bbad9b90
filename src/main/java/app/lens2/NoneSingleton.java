/*
 * Holds one shared instance of an AbstractLensBase2 built with a null argument.
 */
package app.lens2;

public final class NoneSingleton extends AbstractLensBase2 {
  public static final NoneSingleton INSTANCE = new NoneSingleton();

  public NoneSingleton() {
    super(null);
  }
}
