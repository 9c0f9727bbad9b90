/*
 * An Observable that runs its Callable once per subscription and sends the result to that
 * observer. A non-null value arrives as onNext, null arrives as onComplete and a thrown error as
 * onError. Nothing is delivered once the observer has disposed.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.concurrent.Callable;

public final class CallableObservable2<T> extends Observable2<T> implements Callable<T> {
   public final Callable<? extends T> callable;

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      // The disposable is handed over before the call runs, so the observer can cancel and
      // suppress delivery during onSubscribe.
      DisposableReference<Runnable> disposable = new RunnableDisposable(Functions.NO_OP);
      observer.onSubscribe(disposable);
      if (!disposable.isDisposed()) {
         Object value;
         try {
            value = this.callable.call();
         } catch (Throwable error) {
            // Fatal errors are rethrown; errors that arrive after disposal go to the undeliverable
            // handler instead of being dropped.
            ReactiveUtilsKt.rethrowIfFatal(error);
            if (!disposable.isDisposed()) {
               observer.onError(error);
            } else {
               RxUtilsKt.reportUndeliverable(error);
            }
            return;
         }

         if (!disposable.isDisposed()) {
            // A null result is treated as empty: the observer completes with no onNext.
            if (value == null) {
               observer.onComplete();
            } else {
               observer.onNext((T)value);
            }
         }

      }
   }

   public CallableObservable2(Callable<? extends T> callable) {
      this.callable = callable;
   }

   @Override
   public T call() throws Exception {
      return this.callable.call();
   }
}
