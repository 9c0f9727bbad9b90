/*
 * Combines several sources by subscribing each one to a single ZipCoordinator. The coordinator
 * passes their items as an Object array to the zipper and forwards each result downstream. A
 * single source skips the coordinator and maps each of its items through the zipper as a
 * one-element array.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.io.IOException;
import java.util.Objects;

public final class ZipObservable<T, R> extends Observable2<R> {
  public final TypedMarker3[] sources;
  public final IoFunction<? super Object[], ? extends R> zipper;

  @Override
  public void subscribeActual(Observer<? super R> observer) {
    TypedMarker3[] sources = this.sources;
    int n = sources.length;
    if (n == 1) {
      TypedMarker3 source = sources[0];
      new MappingObservable<T, R>(source, new ZipElementFunction(), 1).subscribe(observer);
      return;
    }
    ZipCoordinator<T, R> coordinator = new ZipCoordinator<T, R>(observer, n, zipper);
    observer.onSubscribe(coordinator);
    for (int i = 0; i < n; i++) {
      // Stops subscribing once disposed, for example if the downstream cancels inside onSubscribe
      // or after an earlier source.
      if (coordinator.isDisposed()) {
        return;
      }
      TypedMarker3 source = sources[i];
      if (source == null) {
        NullPointerException npe = new NullPointerException("One of the sources is null");
        // If the coordinator's count was still positive, the other inner observers are disposed
        // and the error goes downstream. Otherwise the error is reported as undeliverable.
        if (coordinator.getAndSet(0) > 0) {
          coordinator.disposeExcept(i);
          ((Observer) coordinator.downstream).onError(npe);
        } else {
          RxUtilsKt.reportUndeliverable(npe);
        }
        return;
      }
      ZipInnerObserver inner = ((ZipInnerObserver[]) coordinator.observers)[i];
      ((Observable2) source).subscribe(inner);
    }
  }

  public final class ZipElementFunction implements IoFunction<T, R> {
    public ZipElementFunction() {
    }

    @Override
    public R apply2(T t) throws IOException {
      R r = zipper.apply2(new Object[] { t });
      // A null zipper result becomes a NullPointerException with this message.
      return Objects.requireNonNull(r, "The zipper returned a null value");
    }
  }

  public ZipObservable(TypedMarker3[] sources, IoFunction zipper) {
    this.sources = sources;
    this.zipper = zipper;
  }
}
