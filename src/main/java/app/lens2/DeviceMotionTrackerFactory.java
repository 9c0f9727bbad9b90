/*
 * Supplies a DeviceMotionTracker for the given context. It prefers the direct-channel tracker when
 * the context supports it; otherwise it builds one with timestamp correction, fed display rotation
 * through a DisplayRotationSource made from this factory. The rotation observable is kept for that
 * source, and the ServiceProvider constructor argument is not stored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.looksery.sdk.DeviceMotionTracker;
import com.looksery.sdk.Trackers;

public final class DeviceMotionTrackerFactory implements ValueSupplier4<DeviceMotionTracker> {
   public final Context context;
   public final Observable<Integer> rotationDegrees;

   public DeviceMotionTrackerFactory(ServiceProvider serviceName, Context context, Observable<Integer> rotationDegrees) {
      this.context = context;
      this.rotationDegrees = rotationDegrees;
   }

   @Override
   public final DeviceMotionTracker getValue2() {
      DeviceMotionTracker deviceMotion;
      // Support is checked on every call, and each call creates a new tracker.
      if (Trackers.directChannelDeviceMotionSupported(this.context)) {
         deviceMotion = Trackers.directChannelDeviceMotionTracker(this.context);
         Intrinsics.checkNotNullExpressionValue(deviceMotion, "directChannelDeviceMotionTracker(context)");
         return deviceMotion;
      } else {
         deviceMotion = Trackers.deviceMotionWithTimestampCorrection(this.context, new DisplayRotationSource(this));
         // The long literal is only the message of the null check on the returned tracker; it
         // plays no part in how rotation is handled.
         Intrinsics.checkNotNullExpressionValue(deviceMotion, "deviceMotionWithTimestampCorrection(context) { listener ->\n            val subscription = displayRotationDegreesObservable\n                .map { rotationDegrees ->\n                    when (rotationDegrees) {\n                        0 -> Surface.ROTATION_0\n                        90 -> Surface.ROTATION_90\n                        180 -> Surface.ROTATION_180\n                        270 -> Surface.ROTATION_270\n                        else -> throw IllegalArgumentException(\"Unexpected display rotation: $rotationDegrees\")\n                    }\n                }\n                .defaultIfEmpty(context.defaultDisplayOrNull?.rotation ?: Surface.ROTATION_0)\n                .subscribe { rotation ->\n                    listener.onDisplayRotationChanged(rotation)\n                }\n            Closeable { subscription.dispose() }\n        }");
         return deviceMotion;
      }
   }
}
