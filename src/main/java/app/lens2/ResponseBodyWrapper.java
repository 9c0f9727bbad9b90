/*
 * okhttp3 response body that forwards content type, length and close to a delegate, and routes
 * reads through an ErrorCapturingSource given this wrapper.
 */
package app.lens2;

import java.io.IOException;

public final class ResponseBodyWrapper extends okhttp3.ResponseBody {

  public final okhttp3.ResponseBody delegate;

  public ResponseBodyWrapper(okhttp3.ResponseBody delegate) {
    this.delegate = delegate;
  }

  @Override
  public okhttp3.MediaType contentType() {
    return this.delegate.contentType();
  }

  @Override
  public void close() {
    this.delegate.close();
  }

  @Override
  public long contentLength() {
    return this.delegate.contentLength();
  }

  public IOException ioError;

  @Override
  public okio.BufferedSource source() {
    // Each call creates a new buffered source over the delegate's source; nothing in this class
    // writes ioError.
    okio.BufferedSource delegateSource = this.delegate.source();
    return okio.Okio.buffer(new ErrorCapturingSource(this, delegateSource));
  }
}
