/*
 * Supplies a ResultSource on demand, from a list of suppliers, a deferred function, or a fixed
 * value, as chosen by the constructor used.
 */
package app.lens2;

import java.util.ArrayList;

public final class DeferredValue implements ValueSupplier3 {

   // Selects how the source is resolved: 0 = iterable of suppliers, 1 = lazy supplier, 2 = fixed result
   public final int mode;
   public final Object source;

   public DeferredValue(Iterable source) {
      mode = 0;
      this.source = source;
   }

   @Override
   public Object get() {
      switch (mode) {
         case 0:
            {
               Iterable sources = (Iterable) this.source;
               // Every supplier is called on each get, in iteration order, and each result must be
               // a ResultSource; the list capacity defaults to 10 when the iterable is not a
               // Collection.
               ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sources, 10));
               for (ValueSupplier3 item : (Iterable<ValueSupplier3>) sources) {
                  result.add((ResultSource) item.get());
               }
               return new DeferredStream(result);
            }
         case 1:
            // The function is evaluated again on every get.
            return (ResultSource) ((ValueSupplier4) this.source).getValue2();
         default:
            return (ResultSource) this.source;
      }
   }

   public DeferredValue(ValueSupplier4 source) {
      mode = 1;
      this.source = source;
   }

   public DeferredValue(ResultSource source) {
      mode = 2;
      this.source = source;
   }
}
