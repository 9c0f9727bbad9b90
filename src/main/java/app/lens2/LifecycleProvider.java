/*
 * Singleton supplier that returns the process-wide lifecycle owner from ProcessLifecycleOwner on
 * each call.
 */
package app.lens2;

public final class LifecycleProvider implements Supplier {

  public static final LifecycleProvider INSTANCE = new LifecycleProvider();

  @Override
  public final Object get() {
    return androidx.lifecycle.ProcessLifecycleOwner.get();
  }
}
