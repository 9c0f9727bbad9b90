package app.lens2;

import android.view.Surface;

import com.belrorix.camerakit.internal.Encoder;

/**
 * Ties an encoder to its input surface with a start, stop and release lifecycle.
 */
public interface SurfaceOutput {
  Encoder getEncoder();

  Surface getSurface();

  boolean isValid();

  void release();

  void setPresentationTime(long presentationTime);

  void start();

  void stop();
}
