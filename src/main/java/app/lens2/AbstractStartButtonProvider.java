/*
 * Builds the start-button pipeline once, on first use, and hands it out as a result stream.
 * observeResults treats this object as a StartButtonProvider and reads that subclass's cache
 * field. While the field still holds a LazyLock, it builds a ClickDebouncer under that lock from
 * the subclass's view stream, view-model transformer, use case and schedulers, then stores it in
 * the field. getController goes through observeResults, so both entry points share the one cached
 * debouncer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.StreamBridge;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.lens2.Observable;
import app.lens2.Disposable;

public abstract class AbstractStartButtonProvider implements ResultSource {

  public abstract ResultConverter createUseCase();

  @Override
  public Observable<Object> observeResults(){
    // 缓存与依赖都保存在子类StartButtonProvider中
    StartButtonProvider provider = (StartButtonProvider) this;
    // The cache is read without locking first, so once it holds the debouncer, later calls skip
    // the synchronized block entirely.
    Object obj = provider.cache;
    if (obj instanceof LazyLock) {
      synchronized(obj) {
        Object object = provider.cache;
        // Re-read under the lock because another thread may have built and stored the debouncer
        // while this one waited; without it two debouncers could be made.
        if (object instanceof LazyLock) {
          Observable<StartButtonView> startButtonView = provider.startButtonView;
          ModelTransformer<StartButtonViewModel, StartButtonViewModel> viewModelTransformer =
              provider.getViewModelTransformer();
          ResultConverter useCase = provider.createUseCase();
          SchedulerProvider2 qualifiedSchedulers = provider.getQualifiedSchedulers();
          Intrinsics.checkNotNullParameter(startButtonView, "startButtonView");
          Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
          Intrinsics.checkNotNullParameter(useCase, "useCase");
          Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
          // The 500 with TimeUnit.MILLISECONDS is the only timing given to the debouncer, and it
          // is the same for every provider.
          object = new ClickDebouncer(startButtonView,
              viewModelTransformer,
              useCase, qualifiedSchedulers, 500L,
              TimeUnit.MILLISECONDS);
          LazyLock.reentrantCheck(provider.cache, object);
          provider.cache = object;
        }
        obj = object;
      }
    }
    // The cast holds only for an object stored by this method; anything else placed in the cache
    // fails here.
    ClickDebouncer debouncer = (ClickDebouncer) (Listener6) obj;
    Objects.requireNonNull(debouncer);
    return StreamBridge.from(debouncer);
  }

  @Override
  public Disposable getController() {
    return observeResults().y0();
  }
}
