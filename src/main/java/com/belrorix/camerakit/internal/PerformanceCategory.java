/*
 * Performance categories, each carrying a fixed text label.
 */
package com.belrorix.camerakit.internal;

import app.lens2.LensMarker;

public enum PerformanceCategory implements LensMarker {
  ALL("[ALL]"),
  NATIVE_CPU("NativeCPU"),
  DETAILED_GPU("DetailedGPU"),
  FRAMES_CPU("FramesCPU"),
  FRAMES_GPU("FramesGPU"),
  FRONT_END_CPU("FrontEndCPU"),
  FRAME_BUFFERS_GPU("FrameBuffersGPU"),
  REGRESSION_MONITORING("RegressionMonitoring"),
  PRODUCTION_PERFORMANCE_CPU("ProductionPerformanceCPU"),
  PRODUCTION_PERFORMANCE_GPU("ProductionPerformanceGPU"),
  DEVELOPER("Developer");

  /**
   * Label for the category, for example "[ALL]" for ALL and "NativeCPU" for NATIVE_CPU.
   */
  public final String label;

  PerformanceCategory(String label) {
    this.label = label;
  }
}
