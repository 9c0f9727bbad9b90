package app.lens2;

public final class LifecycleProvider implements ValueSupplier {

  public static final LifecycleProvider INSTANCE = new LifecycleProvider();

  @Override
  public final Object get() {
    return androidx.lifecycle.g_2.C;
  }
}
