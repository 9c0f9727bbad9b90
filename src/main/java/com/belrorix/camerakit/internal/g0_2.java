package com.belrorix.camerakit.internal;

/**
 * What a rendered frame is for. FrameRenderTask switches on the ordinal: 0 preview, 1 video, 2 photo.
 */
public enum g0_2 {
  PREVIEW,
  VIDEO_RECORDING,
  PHOTO_CAPTURE
}
