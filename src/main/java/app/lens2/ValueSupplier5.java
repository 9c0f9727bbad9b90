/*
 * Supplier with two shared instances: PRIMARY gives a new NoOpSubscription on each get, while
 * SECONDARY or any other variant gives SharedValueHolder.getShared().
 */
package app.lens2;

public final class ValueSupplier5 implements Supplier {

  public static final ValueSupplier5 PRIMARY = new ValueSupplier5(0);
  public static final ValueSupplier5 SECONDARY = new ValueSupplier5(1);

  public final int variant;

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        return new NoOpSubscription();
      default:
        return SharedValueHolder.getShared();
    }
  }

  public ValueSupplier5(int variant) {
    this.variant = variant;
  }
}
