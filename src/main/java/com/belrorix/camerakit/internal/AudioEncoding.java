package com.belrorix.camerakit.internal;

/**
 * Encoding of audio samples.
 */
public enum AudioEncoding {

  /**
   * The PCM entries differ only by sample format: 8-bit, 16-bit, float.
   */
  PCM_8,

  PCM_16,

  PCM_FLOAT,

  OPUS
}
