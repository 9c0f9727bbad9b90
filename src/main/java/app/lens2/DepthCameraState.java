/*
 * Holds camera properties and left and right depth frames in fields that must be assigned before
 * their getters run. Each getter throws UninitializedPropertyAccessException while its field is
 * still null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class DepthCameraState implements SettingsMarker {
   public ViewportSize cameraProperties;
   public TrackingData leftDepthFrame;
   public TrackingData rightDepthFrame;

   public DepthCameraState() {
   }

   public ViewportSize getCameraProperties() {
      ViewportSize properties = this.cameraProperties;
      if (properties != null) {
         return properties;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("internalCameraProperties");
         // Never reached, since the call before it throws; it only lets the method end without a
         // return value.
         throw null;
      }
   }

   public TrackingData getLeftDepthFrame() {
      TrackingData frame = this.leftDepthFrame;
      if (frame != null) {
         return frame;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("internalLeftDepthFrame");
         throw null;
      }
   }

   public TrackingData getRightDepthFrame() {
      TrackingData frame = this.rightDepthFrame;
      if (frame != null) {
         return frame;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("internalRightDepthFrame");
         throw null;
      }
   }
}
