package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFromFlow<T> extends AtomicReference<Disposable>
implements SingleObserver<T>, ff_2, Disposable, jp {
  public final int type;

  public final ff_2 downstream;

  public final IoFunction<? super T, ? extends dx> mapper;

  public CompletableFromFlow(ff_2 actual, IoFunction mapper, int type) {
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
  public void j(Disposable d) {
    com.belrorix.camerakit.internal.DisposableHelper.replace(this, d);
  }

  @Override
  public void e(Object value) {
    dx cs;
    try {
      Object obj = mapper.c((T) value);
      java.util.Objects.requireNonNull(obj, "The mapper returned a null CompletableSource");
      cs = (dx) obj;
    } catch (Throwable ex) {
      m4.j_2.z(ex);
      d(ex);
      return;
    }

    if (!D()) {
      ((rv4)cs).m(this);
    }
  }

  @Override
  public void d(Throwable e) {
    downstream.d(e);
  }

  @Override
  public void b_7() {
    downstream.b_7();
  }
}
