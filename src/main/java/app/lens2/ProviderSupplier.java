package app.lens2;

import app.lens2.c40;

public final class ProviderSupplier implements c40 {
   public static final ProviderSupplier INSTANCE = new ProviderSupplier();

   @Override
   public final Object get() {
      ServiceRegistry.Key<RegisteredService> key = ServiceKeys.KEY;
      return new ProvidedService();
   }
}
