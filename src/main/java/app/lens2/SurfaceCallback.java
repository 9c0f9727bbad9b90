package app.lens2;

import android.graphics.SurfaceTexture;

/** Told when a view's surface texture becomes available and when it is destroyed. */
public interface SurfaceCallback {
  void onSurfaceAvailable(SurfaceTexture surfaceTexture);

  void onSurfaceDestroyed();
}
