/*
 * Maps one value to a completable source and relays that source's completion or error to a
 * downstream CompletionObserver. The upstream value arrives through onSuccess or onNext, and the
 * mapper turns it into a Marker6. This object then subscribes itself to that source as a
 * Completable. The object is itself the AtomicReference holding the current Disposable, so
 * onSubscribe, dispose and isDisposed all act on that one slot.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;
import common.ReactiveUtilsKt;

public final class CompletableFromFlow<T> extends AtomicReference<Disposable>
implements SingleObserver<T>, CompletionObserver, Disposable, Observer<T>, LensObserver2<T> {
  public final int type;

  public final CompletionObserver downstream;

  public final IoFunction<? super T, ? extends Marker6> mapper;

  public CompletableFromFlow(CompletionObserver actual, IoFunction mapper, int type) {
    this.type = type;
    this.downstream = actual;
    this.mapper = mapper;
  }

  @Override
  public void dispose() {
    com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return com.belrorix.camerakit.internal.DisposableHelper.isDisposed(get());
  }

  @Override
  public void onSubscribe(Disposable d) {
    // A second onSubscribe, such as the one from the inner completable, replaces the upstream
    // disposable held in this reference.
    com.belrorix.camerakit.internal.DisposableHelper.replace(this, d);
  }

  @Override
  public void onSuccess(T value) {
    Marker6 cs;
    try {
      Object obj = mapper.apply2((T) value);
      // A null mapper result becomes a NullPointerException, which the catch below routes to
      // onError.
      java.util.Objects.requireNonNull(obj, "The mapper returned a null CompletableSource");
      cs = (Marker6) obj;
    } catch (Throwable ex) {
      // Fatal throwables are rethrown here, and only the others reach the downstream as an error.
      ReactiveUtilsKt.rethrowIfFatal(ex);
      onError(ex);
      return;
    }

    // Skipping the subscribe after dispose means a cancelled chain never starts the inner source.
    if (!isDisposed()) {
      ((Completable)cs).subscribe(this);
    }
  }

  // The value of a one-value source (kind 0) or of the first commit's maybe source (kind 2) that
  // OperatorSubscriber subscribes this observer to.
  @Override
  public void onNext(T value) {
    onSuccess(value);
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }
}
