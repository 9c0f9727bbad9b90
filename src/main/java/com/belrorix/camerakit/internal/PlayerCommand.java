/*
 * Seven player commands, with ordinals running from LOAD to WRITE.
 */
package com.belrorix.camerakit.internal;

public enum PlayerCommand {
  LOAD,
  CREATE,
  ADD_TRACK,
  START,
  STOP,
  RELEASE,
  WRITE
}
