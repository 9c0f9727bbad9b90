/*
 * Base holder whose observeResults builds a StreamBinder on first use and returns its outputs, and
 * whose getController subscribes to those results and returns the disposable. It casts itself to
 * ExplorerViewModelHolder, so every instance must be one, and stores the binder in that class's
 * extraValue. That field holds a LazyLock placeholder until the binder is created.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;
import java.util.Objects;

public abstract class LazyViewModelHolder implements ResultSource {
   static {
      // Runs once at class load; the adapter created here is discarded, so only its constructor's
      // side effects remain.
      new DefaultAdapter(22);
   }

   public abstract LensMapper4 createUseCase();

   @Override
   public Disposable getController() {
      // Each call subscribes again and returns a new disposable; the caller owns it and must
      // dispose it.
      return this.observeResults().subscribe();
   }

   @Override
   public Observable<Object> observeResults() {
      // An instance that is not an ExplorerViewModelHolder fails here with ClassCastException.
      ExplorerViewModelHolder holder = (ExplorerViewModelHolder) this;
      Object value = holder.extraValue;
      // the binder is created once, double-checked while the placeholder is still set
      if (value instanceof LazyLock) {
         // Locks on the placeholder object itself, so every thread racing on the same holder waits
         // on one monitor.
         synchronized (value) {
            Object current = holder.extraValue;
            if (current instanceof LazyLock) {
               Observable viewProvider = holder.explorerState;
               CarouselTransformer viewModelTransformer = holder.getTooltipPipeline();
               LensMapper4 useCase = holder.createUseCase();
               SchedulerProvider2 qualifiedSchedulers = holder.getQualifiedSchedulers();
               Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
               Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
               Intrinsics.checkNotNullParameter(useCase, "useCase");
               Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
               StreamBinder created = new StreamBinder(viewProvider, useCase, viewModelTransformer, qualifiedSchedulers);
               // reentrantCheck receives the current field value and the new binder before the
               // binder is published into extraValue.
               LazyLock.reentrantCheck(holder.extraValue, created);
               holder.extraValue = created;
               current = created;
            }
            value = current;
         }
      }

      StreamBinder binder = (StreamBinder) (ResultBinder) value;
      Objects.requireNonNull(binder);
      return ReactiveUtilsKt.outputsOf(binder);
   }
}
