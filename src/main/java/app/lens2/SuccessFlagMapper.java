/*
 * Maps a result to a stream of one Boolean: true for SuccessResult.INSTANCE, false for any
 * FailureResult, and an empty stream for anything else.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessFlagMapper extends RenderableLambda implements ExtensionCallback {
   public static final SuccessFlagMapper INSTANCE = new SuccessFlagMapper();

   public SuccessFlagMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      BaseTransport result = (BaseTransport) value;
      // A null value fails here instead of falling through to the empty stream.
      Intrinsics.checkNotNullParameter(result, "result");
      Boolean flag;
      if (Intrinsics.areEqual(result, SuccessResult.INSTANCE)) {
         flag = Boolean.TRUE;
      } else {
         if (!(result instanceof FailureResult)) {
            return EmptyObservable3.EMPTY;
         }
         flag = Boolean.FALSE;
      }

      return Observable.just(flag);
   }

   /** HttpFetcher calls the mapping under this name. */
   public Object apply2(Object value) {
      return invoke(value);
   }
}
