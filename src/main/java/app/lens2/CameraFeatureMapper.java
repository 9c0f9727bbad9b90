package app.lens2;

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
      case 0: {
         ProcessorOutputs component = this.component;
         BaseLensEvent3 action = (BaseLensEvent3)value;
         QueryCriteriaInfo.checkNotNullParameter(component, "");
         QueryCriteriaInfo.checkNotNullParameter(action, "action");
         return component.outputs.observe(new MultiplexedCallback(action));
      }
      case 1: {
         ProcessorOutputs component = this.component;
         LensCore2 lensCore = (LensCore2)value;
         QueryCriteriaInfo.checkNotNullParameter(component, "");
         QueryCriteriaInfo.checkNotNullParameter(lensCore, "lensCore");
         Observable config = RxUtilsKt.valueOrNull(lensCore.getConfig().current());
         TimeUnit unit = TimeUnit.SECONDS;
         Scheduler scheduler = component.session.getScheduler();
         Objects.requireNonNull(config);
         Objects.requireNonNull(unit, "unit is null");
         Objects.requireNonNull(scheduler, "scheduler is null");
         TimeoutSource timeout = new TimeoutSource<>(config, 10L, unit, scheduler, null);
         LensTransforms transform = LensTransforms.TO_EVENT_LOG;
         ErrorFallbackSingle fallback = new ErrorFallbackSingle<>(timeout, transform, null);
         DispatchFunction2 mapper = DispatchFunction2.BOOLEAN_TO_FLOW;
         return new ObservableAdapter2<>(fallback, mapper);
      }
      case 2: {
         ProcessorOutputs component = this.component;
         Left left = (Left)value;
         QueryCriteriaInfo.checkNotNullParameter(component, "");
         QueryCriteriaInfo.checkNotNullParameter(left, "");
         return com.belrorix.camerakit.internal.MediaUtils.createWith(component.scheduler, null, 1)
               .featureEnabled(com.belrorix.camerakit.internal.CameraFeature.CAMERA_LENSES_ACTIVATED);
      }
      case 3: {
         ProcessorOutputs component = this.component;
         Boolean enabled = (Boolean)value;
         QueryCriteriaInfo.checkNotNullParameter(component, "");
         QueryCriteriaInfo.checkNotNullParameter(enabled, "");
         return component.scheduler.newBuilder().put(com.belrorix.camerakit.internal.CameraFeature.CAMERA_LENSES_ACTIVATED, true).build();
      }
      default: {
         ProcessorOutputs component = this.component;
         Boolean enabled = (Boolean)value;
         QueryCriteriaInfo.checkNotNullParameter(component, "");
         QueryCriteriaInfo.checkNotNullParameter(enabled, "");
         Object filterLifecycle = component.filterLifecycleAsResults.getValue();
         QueryCriteriaInfo.checkNotNullExpressionValue(filterLifecycle, "<get-filterLifecycleAsResults>(...)");
         return (Observable)filterLifecycle;
      }
      }
   }
}
