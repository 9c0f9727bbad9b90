/*
 * Checks that its Long input is non-null and otherwise ignores it, returning whatever the wrapped
 * Supplier yields. Every kind stores the source the same way and runs the same code in apply2, so
 * kind does not change the result.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class LongToValueMapper<T,R> implements IoFunction {

   public final int kind;

   public final Supplier source;

   public LongToValueMapper(Supplier source, int kind) {
      this.kind = kind;
      switch (kind) {
         case 0:
            this.source = source;
            return;
         case 1:
         this.source = source;
            return;
         case 2:
            this.source = source;
            return;
         case 3:
            this.source = source;
            return;
         default:
           this.source = source;
      }
   }

   @Override
   public Object apply2(Object t1) {
      switch (kind) {
         case 0:
            Long time = (Long) t1;
            // A null input throws here before the supplier is called, and a non-Long input already
            // fails at the cast above.
            Intrinsics.checkNotNullParameter(time, "it");
            return source.get();
         case 1:
            time = (Long) t1;
            Intrinsics.checkNotNullParameter(time, "it");
            return source.get();
         case 2:
            time = (Long) t1;
            Intrinsics.checkNotNullParameter(time, "it");
            return source.get();
            case 3:
            default:
               time = (Long) t1;
            Intrinsics.checkNotNullParameter(time, "it");
            return source.get();
      }

   }

}
