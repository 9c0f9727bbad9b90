package app.lens2;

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
         Intrinsics.throwUninitialized("internalCameraProperties");
         throw null;
      }
   }

   public TrackingData getLeftDepthFrame() {
      TrackingData frame = this.leftDepthFrame;
      if (frame != null) {
         return frame;
      } else {
         Intrinsics.throwUninitialized("internalLeftDepthFrame");
         throw null;
      }
   }

   public TrackingData getRightDepthFrame() {
      TrackingData frame = this.rightDepthFrame;
      if (frame != null) {
         return frame;
      } else {
         Intrinsics.throwUninitialized("internalRightDepthFrame");
         throw null;
      }
   }
}
