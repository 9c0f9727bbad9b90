/*
 * CameraControls implementation whose lifecycle callbacks and setZoom all do nothing. One instance
 * is shared through INSTANCE, so callers can pass it wherever callbacks are required.
 */
package app.lens2;

public final class NoOpCallbacks implements CameraControls {
   public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

   @Override
   public void onComplete() {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onRelease() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void setZoom(float zoom) {
   }
}
