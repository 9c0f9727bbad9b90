/*
 * Enumerates the four quarter-turn orientations, from unrotated through 270 degrees.
 */
package com.belrorix.camerakit.internal;

public enum Rotation {
  NORMAL,
  ROTATED_90,
  ROTATED_180,
  ROTATED_270
}
