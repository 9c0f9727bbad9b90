/*
 * Zero-argument supplier singleton whose getValue2 always returns null.
 */
package app.lens2;

public final class NullSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
  public static final NullSupplier INSTANCE = new NullSupplier();

  public NullSupplier() {
    super(0);
  }

  @Override
  public Object getValue2() {
    return null;
  }
}
