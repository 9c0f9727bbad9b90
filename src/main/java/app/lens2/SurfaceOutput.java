/*
 * Declares a Surface-backed output that can be started, stopped, released, checked for validity
 * and timestamped.
 */
package app.lens2;

import android.view.Surface;

public interface SurfaceOutput {
  com.belrorix.camerakit.internal.o5_2 getEncoder();

  Surface getSurface();

  boolean isValid();

  void release();

  void setPresentationTime(long presentationTime);

  void start();

  void stop();
}
