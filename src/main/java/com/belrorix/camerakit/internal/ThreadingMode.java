package com.belrorix.camerakit.internal;

/**
 * Three threading modes: blocking, future and async.
 */
public enum ThreadingMode {
  BLOCKING,
  FUTURE,
  ASYNC
}
