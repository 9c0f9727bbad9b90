/*
 * An IOException that wraps another IOException as its cause, optionally with its own message.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public class WrappedIOException extends IOException {
  public WrappedIOException(IOException cause) {
    super(cause);
  }

  public WrappedIOException(String message, IOException cause) {
    super(message, cause);
  }
}
