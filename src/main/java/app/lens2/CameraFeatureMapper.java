package app.lens2;

// Its kinds 0, 2, 3 and 4 (apply2's default) were moved, with their lines, to CameraFeatureMapperCases.java
// (stays on build/excluded.txt): each needs a name found nowhere (Left) or a member the build lacks
// (MultiplexedCallback's BaseLensEvent3 form, Observable.observe, ServiceProvider's newBuilder,
// MediaUtils.createWith, ProcessorOutputs.filterLifecycleAsResults). This file keeps kind 1 (the lens taken
// off a core: LensTaskFunction kind 22 when the requests go back to none, and ViewDispatcher), where
// QueryCriteriaInfo is Intrinsics, TimeoutSource is TimeoutObservable and the core's current() is its
// Object-to-Boolean bridge (ListingHandler.getPredicate).
// Move a kind back with its lines.

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.lens2.Observable;
import app.lens2.Scheduler;
import app.support.RxUtilsKt;

public final class CameraFeatureMapper implements IoFunction {
   public final int kind;
   public final ProcessorOutputs component;

   public CameraFeatureMapper(ProcessorOutputs component, int kind) {
      this.kind = kind;
      // Every kind keeps the same component.
      if (kind != 1) {
         if (kind != 2) {
            if (kind != 3) {
               this.component = component;
               return;
            }
            this.component = component;
            return;
         }
         this.component = component;
         return;
      }
      this.component = component;
   }

   @Override
   public final Object apply2(Object value) {
      switch(this.kind) {
      case 1: {
         ProcessorOutputs component = this.component;
         LensCore2 lensCore = (LensCore2)value;
         Intrinsics.checkNotNullParameter(component, "");
         Intrinsics.checkNotNullParameter(lensCore, "lensCore");
         Observable config = RxUtilsKt.valueOrNull(lensCore.getConfig().current());
         TimeUnit unit = TimeUnit.SECONDS;
         Scheduler scheduler = component.session.getScheduler();
         Objects.requireNonNull(config);
         Objects.requireNonNull(unit, "unit is null");
         Objects.requireNonNull(scheduler, "scheduler is null");
         TimeoutObservable timeout = new TimeoutObservable<>(config, 10L, unit, scheduler, null);
         LensTransforms transform = LensTransforms.TO_EVENT_LOG;
         ErrorFallbackSingle fallback = new ErrorFallbackSingle<>(timeout, transform, null);
         DispatchFunction2 mapper = DispatchFunction2.BOOLEAN_TO_FLOW;
         return new ObservableAdapter2<>(fallback, mapper);
      }
      }
      // The other kinds were moved with their lines to CameraFeatureMapperCases.java.
      throw new IllegalStateException("CameraFeatureMapper kind " + this.kind);
   }
}
