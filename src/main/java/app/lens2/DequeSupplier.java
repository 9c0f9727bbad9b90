/*
 * Shared zero-argument function that returns a new, empty ArrayDeque on every getValue2 call.
 */
package app.lens2;

import java.util.ArrayDeque;

public final class DequeSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
   
   public static final DequeSupplier INSTANCE = new DequeSupplier();

   @Override
   public Object getValue2() {
      return new ArrayDeque();
   }

   public DequeSupplier() {
      super(0);
   }
}
