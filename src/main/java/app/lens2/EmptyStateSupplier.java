/*
 * Zero-argument lambda singleton. Each getValue2 call builds a new ScalarSingle around the shared
 * EmptyDelegate.INSTANCE.
 */
package app.lens2;

public final class EmptyStateSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
   public static final EmptyStateSupplier instance = new EmptyStateSupplier();

   public EmptyStateSupplier() {
      super(0);
   }

   @Override
   public final Object getValue2() {
      EmptyDelegate delegate = EmptyDelegate.INSTANCE;
      return new ScalarSingle<>(delegate);
   }
}
