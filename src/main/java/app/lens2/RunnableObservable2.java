/*
 * Completable that runs an Action once per subscription and reports completion or error to the
 * observer. It skips either signal if the disposable handed to the observer was disposed during
 * the run. Mode 0 forwards a throwable to an undisposed observer and drops it otherwise. Other
 * modes first pass the throwable to rethrowIfFatal and send errors that arrive after disposal to
 * reportUndeliverable. The ValueSupplier4 constructor wraps the supplier in a ReleaseTask and uses
 * mode 0.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import kotlin.jvm.internal.Intrinsics;


public final class RunnableObservable2 extends Completable {
  public int mode;
  public final Action body;

  public RunnableObservable2(Action body, int mode) {
    this.mode = mode;
    this.body = body;
  }

  @Override
  public void subscribeActual(CompletionObserver observer) {
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(observer, "observer");
        DisposableReference<Runnable> d = new RunnableDisposable(Functions.NO_OP);
        observer.onSubscribe(d);

        try {
          body.run();
        } catch (Throwable t) {
          if (!d.isDisposed()) {
            observer.onError(t);
          }
          return;
        }

        if (!d.isDisposed()) {
          observer.onComplete();
        }
        return;
      }
      default: {
        DisposableReference<Runnable> d = new RunnableDisposable(Functions.NO_OP);
        observer.onSubscribe(d);

        try {
          body.run();
        } catch (Throwable t) {
          ReactiveUtilsKt.rethrowIfFatal(t);
          if (!d.isDisposed()) {
            observer.onError(t);
            return;
          }
          RxUtilsKt.reportUndeliverable(t);
          return;
        }

        if (!d.isDisposed()) {
          observer.onComplete();
        }
        return;
      }
    }
  }

  public RunnableObservable2(ValueSupplier4 supplier) {
    this(new ReleaseTask(supplier, 0), 0);
  }
}
