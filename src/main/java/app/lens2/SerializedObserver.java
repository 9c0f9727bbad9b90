/*
 * Wraps a downstream observer so that signals reach it one at a time when called from several
 * threads. The first caller to find emitting false delivers directly. Callers arriving while
 * another thread emits append their signal to a SignalBuffer, which the emitting thread replays
 * after each direct onNext. done makes later signals no-ops, and late errors go to
 * reportUndeliverable. dispose and isDisposed delegate to upstream, so onSubscribe must have run
 * first.
 */
package app.lens2;

import app.support.RxUtilsKt;

import buffer.SignalBuffer;
import com.belrorix.camerakit.internal.CompletionSignal;
import com.belrorix.camerakit.internal.DisposableHelper;

public final class SerializedObserver<T> implements LensObserver2<T>, Disposable {
  public final LensObserver2<? super T> downstream;
  public Disposable upstream;

  public boolean emitting;
  public SignalBuffer queue;
  public volatile boolean done;

  public SerializedObserver(LensObserver2 downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(T t) {
    if (done) {
      return;
    }
    // A null item becomes an error: the upstream is disposed first so that it stops producing,
    // then a NullPointerException goes down through onError.
    if (t == null) {
      upstream.dispose();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }
      if (emitting) {
        SignalBuffer q = queue;
        // The buffer is created lazily, only when a signal arrives during emission.
        if (q == null) {
          q = new SignalBuffer(4);
          queue = q;
        }
        q.add(t);
        return;
      }
      emitting = true;
    }

    downstream.onNext(t);
    for (; ; ) {
      SignalBuffer q;
      synchronized (this) {
        // Taking the whole buffer and nulling the field under the lock lets new signals start a
        // fresh buffer while this batch is replayed outside the lock.
        q = queue;
        if (q == null) {
          emitting = false;
          return;
        }
        this.queue = null;
      }

      LensObserver2<? super T> a = downstream;
      // the buffer is a chain of arrays holding four signals and a link to the next array
      Object[] chunk = (Object[]) q.head;
      while (chunk != null) {
        for (int i = 0; i < 4; i++) {
          Object signal = chunk[i];
          if (signal == null) {
            break;
          }
          // A true result returns without clearing emitting, so from then on onNext and onComplete
          // only queue and deliver nothing.
          if (CompletionSignal.dispatch(signal, a)) {
            return;
          }
        }
        chunk = (Object[]) chunk[4];
      }
    }
  }


  @Override
  public void onError(Throwable t) {
    if (done) {
      RxUtilsKt.reportUndeliverable(t);
      return;
    }
    boolean reportError;
    synchronized (this) {
      if (done) {
        reportError = true;
      } else {
        if (emitting) {
          done = true;
          SignalBuffer q = queue;
          if (q == null) {
            q = new SignalBuffer(4);
            queue = q;
          }
          // the error takes the first slot of the buffer
          ((Object[]) q.head)[0] = new ErrorNotification(t);
          return;
        }
        done = true;
        emitting = true;
        reportError = false;
      }
    }

    if (reportError) {
      RxUtilsKt.reportUndeliverable(t);
      return;
    }

    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    synchronized (this) {
      if (done) {
        return;
      }
      if (emitting) {
        SignalBuffer q = queue;
        if (q == null) {
          q = new SignalBuffer(4);
          queue = q;
        }
        q.add(CompletionSignal.COMPLETE);
        return;
      }
      done = true;
      emitting = true;
    }

    downstream.onComplete();
  }

  @Override
  public void dispose() {
    upstream.dispose();
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }
}
