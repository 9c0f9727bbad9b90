/*
 * Three recording states, from the start signal through started to stopped.
 */
package com.belrorix.camerakit.internal;

public enum RecordingState2 {
  SIGNAL_TO_START,
  STARTED,
  STOPPED
}
