/*
 * Capture session contract: configure with two sets, finish for a result, stop, reset, release,
 * observe state.
 */
package app.lens2;

import java.util.Set;

public interface CaptureSession {
  void configure(Set<? extends LensMarker> traces, Set<? extends com.belrorix.camerakit.internal.h3_2> callsiteIds);

  CaptureResult finish();

  void stop();

  void reset();

  void release();

  Observable<NoOpBase> getStateFlow();
}
