/*
 * Maps an action or lens result to a stream, with mode choosing how the input is read. Modes 0 and
 * 1 accept only ActionDone and map it to the empty stream. Every higher mode returns buttonUi for
 * a LensResult and the empty stream for any other BaseResult.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ResultMapper4<T, R> implements IoFunction {
   public final int mode;
   public final Observable buttonUi;

   public ResultMapper4(Observable buttonUi, int mode) {
      this.mode = mode;
      this.buttonUi = buttonUi;
   }

   @Override
   public Object apply2(Object input) {
      switch (this.mode) {
         case 0: {
            ActionResult result = (ActionResult)input;
            Intrinsics.checkNotNullParameter(result, "result");
            // Any ActionResult other than ActionDone throws NoWhenBranchMatchedException, so
            // ActionDone is the only accepted case here.
            if (!(result instanceof ActionDone)) {
               throw new NoWhenBranchMatchedException();
            }
            return EmptyObservable3.EMPTY;
         }
         case 1: {
            ActionResult result = (ActionResult)input;
            Intrinsics.checkNotNullParameter(result, "result");
            if (!(result instanceof ActionDone)) {
               throw new NoWhenBranchMatchedException();
            }
            return EmptyObservable3.EMPTY;
         }
         case 2: {
            // An input that is not a BaseResult throws ClassCastException before the null check
            // runs.
            BaseResult result = (BaseResult)input;
            Intrinsics.checkNotNullParameter(result, "result");
            Observable output;
            if (result instanceof LensResult) {
               // Modes 2 to 4 also fail if buttonUi is null, each naming it differently in the
               // error; the default branch has no such check.
               Intrinsics.checkNotNullExpressionValue(this.buttonUi, "infoCardButtonUi");
               output = this.buttonUi;
            } else {
               output = EmptyObservable3.EMPTY;
            }
            return output;
         }
         case 3: {
            BaseResult result = (BaseResult)input;
            Intrinsics.checkNotNullParameter(result, "result");
            Observable output;
            if (result instanceof LensResult) {
               Intrinsics.checkNotNullExpressionValue(this.buttonUi, "");
               output = this.buttonUi;
            } else {
               output = EmptyObservable3.EMPTY;
            }
            return output;
         }
         case 4: {
            BaseResult result = (BaseResult)input;
            Intrinsics.checkNotNullParameter(result, "result");
            Observable output;
            if (result instanceof LensResult) {
               Intrinsics.checkNotNullExpressionValue(this.buttonUi, "favoriteActionComponentUi");
               output = this.buttonUi;
            } else {
               output = EmptyObservable3.EMPTY;
            }
            return output;
         }
         default: {
            BaseResult result = (BaseResult)input;
            Intrinsics.checkNotNullParameter(result, "result");
            return result instanceof LensResult ? this.buttonUi : EmptyObservable3.EMPTY;
         }
      }
   }
}
