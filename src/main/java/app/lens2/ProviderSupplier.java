/*
 * Stateless singleton supplier whose get builds a new ProvidedService on every call and never
 * caches one.
 */
package app.lens2;

import app.lens2.Supplier;

public final class ProviderSupplier implements Supplier {
   public static final ProviderSupplier INSTANCE = new ProviderSupplier();

   @Override
   public final Object get() {
      TypedKey<RegisteredService> key = ServiceKeys.KEY;
      return new ProvidedService();
   }
}
