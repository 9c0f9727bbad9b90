package app.lens2;

// Moved out of CameraFeatureMapper.java (stays on build/excluded.txt): its kinds 0, 2, 3 and 4 (apply2's
// default), with their lines. Kind 0 needs MultiplexedCallback's BaseLensEvent3 form and Observable.observe,
// kind 2 Left (found nowhere) and MediaUtils.createWith, kind 3 ServiceProvider's newBuilder, kind 4
// ProcessorOutputs.filterLifecycleAsResults (not known: one of ProcessorSupplier's kinds 0 and 1); all read
// QueryCriteriaInfo (Intrinsics). The original class header is kept below as it was; apply2's switch holds
// the moved cases.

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
