/*
 * IOException that wraps another IOException as its cause.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class IoWrapperException extends IOException {
  public IoWrapperException(IOException cause) {
    super(cause);
  }
}
