/*
 * Shared Sentinel instance built by passing null to the base constructor.
 */
package app.lens2;

public final class EmptyTaskSingleton extends Sentinel {

  public static final EmptyTaskSingleton INSTANCE = new EmptyTaskSingleton();

  public EmptyTaskSingleton() {
    super(null);
  }
}
