/*
 * Subscriber that runs side-effect callbacks for each value, error and completion before passing
 * the signal downstream, then runs an after-terminate action. When sourceMode is non-zero, onNext3
 * only forwards null, and the callbacks run instead when downstream calls poll. The inherited done
 * flag stops signals after termination. Errors thrown by callbacks are either combined with the
 * original error or reported as undeliverable.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;
import app.lens2.ExceptionHelper;

public final class DoOnEachSubscriber<T> extends BaseFuseableSubscriber<T, T> {

   public final ValueConsumer<? super T> onNextAction;
   public final ValueConsumer<? super Throwable> onErrorAction;
   public final Action onCompleteAction;
   public final Action onAfterTerminateAction;


   public DoOnEachSubscriber(Subscriber2<? super T> downstream, ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
      super(downstream);
      this.onNextAction = onNext;
      this.onErrorAction = onError;
      this.onCompleteAction = onComplete;
      this.onAfterTerminateAction = onAfterTerminate;
   }

   @Override
   public void onComplete() {
      if(!this.done) {
         try {
            // onCompleteAction runs before done is set. If it throws, the error goes to fail, and
            // downstream.onComplete and the after-terminate action are skipped here.
            this.onCompleteAction.run();
         } catch (Throwable error) {
            this.fail(error);
            return;
         }

         this.done = true;
         this.downstream.onComplete();

         // This runs only after downstream has completed, so its failures cannot reach downstream.
         // Fatal ones are rethrown; the rest go to reportUndeliverable.
         try {
            this.onAfterTerminateAction.run();
         } catch (Throwable error) {
            ReactiveUtilsKt.rethrowIfFatal(error);
            RxUtilsKt.reportUndeliverable(error);
         }

      }
   }

   @Override
   public void onNext3(T t) {
      if(!this.done) {
         if(this.sourceMode != 0) {
            // With a non-zero sourceMode, null is forwarded and onNextAction is not run here; poll
            // applies it to each value taken from the queue.
            this.downstream.onNext3(null);
         } else {
            try {
               this.onNextAction.accept(t);
            } catch (Throwable error) {
               this.fail(error);
               return;
            }

            this.downstream.onNext3(t);
         }
      }
   }

   @Override
   public void onError(Throwable throwable) {
      // A second error after termination cannot go downstream, so it is reported instead.
      if(this.done) {
         RxUtilsKt.reportUndeliverable(throwable);
      } else {
         this.done = true;

         boolean forward;
         try {
            this.onErrorAction.accept(throwable);
            forward = true;
         } catch (Throwable nested) {
            ReactiveUtilsKt.rethrowIfFatal(nested);
            // If onErrorAction itself throws, downstream receives one CompositeException holding
            // both the original error and the new one, not the original alone.
            this.downstream.onError(new CompositeException(throwable, nested));
            forward = false;
         }

         if(forward) {
            this.downstream.onError(throwable);
         }

         try {
            this.onAfterTerminateAction.run();
         } catch (Throwable error) {
            ReactiveUtilsKt.rethrowIfFatal(error);
            RxUtilsKt.reportUndeliverable(error);
         }

      }
   }

   public int requestFusionMode(int mode) {
      return this.requestFusion(mode);
   }

   @Override
   public T poll() {
      try {
         Object value;
         try {
            // If the queue throws, onErrorAction runs and the error is rethrown. If that callback
            // also throws, both errors are combined into one CompositeException.
            value = this.queue.poll();
         } catch (Throwable error) {
            ReactiveUtilsKt.rethrowIfFatal(error);

            try {
               this.onErrorAction.accept(error);
            } catch (Throwable nested) {
               throw new CompositeException(error, nested);
            }

            throw ExceptionHelper.wrapOrThrow(error);
         }

         if(value != null) {
            try {
               this.onNextAction.accept((T)value);
            } catch (Throwable error) {
               try {
                  ReactiveUtilsKt.rethrowIfFatal(error);

                  try {
                     this.onErrorAction.accept(error);
                  } catch (Throwable nested) {
                     throw new CompositeException(error, nested);
                  }

                  throw ExceptionHelper.wrapOrThrow(error);
               } finally {
                  this.onAfterTerminateAction.run();
               }
            }
         } else {
            // With sourceMode 1, a null from the queue runs onCompleteAction and then the
            // after-terminate action before null is returned. Any other mode returns the null at
            // once.
            if(this.sourceMode != 1) {
               return (T)value;
            }

            this.onCompleteAction.run();
         }

         this.onAfterTerminateAction.run();
         return (T)value;
      } catch (Throwable thrown) {
         // Every throwable from the block leaves through rethrow, unchanged.
         throw rethrow(thrown);
      }
   }

   // throws the given throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E)thrown;
   }
}
