/*
 * Passes each upstream signal to downstream, and runs onTerminate at most once after error,
 * completion or disposal. It also runs it when a queue fused with mode 1 returns null. The
 * subscriber hands itself downstream as subscription and queue, and forwards queue calls to the
 * upstream queue when upstream provides one. compareAndSet(0, 1), inherited from RejectingQueue,
 * guards the single run.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.io.IOException;

public final class OnTerminateSubscriber<T> extends RejectingQueue<T>
  implements LensObserver2<T> {

  public final LensObserver2<? super T> downstream;

  public final Action onTerminate;

  public Disposable upstream;

  public QueueDisposable<T> queue;

  public boolean done;

  public OnTerminateSubscriber(LensObserver2<? super T> actual, Action onTerminate) {
    this.downstream = actual;
    this.onTerminate = onTerminate;
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, d)) {
      upstream = d;
      if (d instanceof QueueDisposable) {
        queue = (QueueDisposable<T>) d;
      }

      downstream.onSubscribe(this);
    }
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onNext(T value) {
    downstream.onNext(value);
  }

  public void runTerminateOnce() {
    if (compareAndSet(0, 1)) {
      try {
        onTerminate.run();
      } catch (Throwable ex) {
        ReactiveUtilsKt.rethrowIfFatal(ex);
        // A failing action is reported as undeliverable instead of thrown, after fatal errors are
        // rethrown.
        RxUtilsKt.reportUndeliverable(ex);
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    downstream.onError(t);
    runTerminateOnce();
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
    runTerminateOnce();
  }

  @Override
  public void dispose() {
    upstream.dispose();
    runTerminateOnce();
  }

  @Override
  public boolean isEmpty() {
    return queue.isEmpty();
  }

  @Override
  public void clear() {
    queue.clear();
  }

  @Override
  public int requestFusion(int mode) {
    QueueDisposable<T> qs = queue;
    // Fusion is refused when the 4 bit of mode is set or upstream offers no queue.
    if (qs != null && (mode & 4) == 0) {

      int m = qs.requestFusion(mode);
      if (m != 0) {
        // A granted mode of 1 sets done, so a null from poll then triggers onTerminate.
        done = m == 1;
      }
      return m;
    }
    return 0;
  }

  @Override
  public T poll() throws IOException {
    T v = queue.poll();
    if (v == null && done) {
      runTerminateOnce();
    }
    return v;
  }
}
