/*
 * Two media kinds: audio and video.
 */
package com.belrorix.camerakit.internal;

public enum MediaType {
  AUDIO,
  VIDEO
}
