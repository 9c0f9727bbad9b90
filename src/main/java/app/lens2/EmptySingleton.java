/*
 * Holds one shared instance of a BaseHolder6 built with a null argument.
 */
package app.lens2;

public final class EmptySingleton extends BaseHolder6 {
  public static final EmptySingleton INSTANCE = new EmptySingleton();

  public EmptySingleton() {
    super(null);
  }
}
