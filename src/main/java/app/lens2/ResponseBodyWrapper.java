package app.lens2;

import java.io.IOException;

public final class ResponseBodyWrapper extends BodySource {

  public final BodySource delegate;

  public ResponseBodyWrapper(BodySource delegate) {
    this.delegate = delegate;
  }

  @Override
  public ContentType contentType() {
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
  public BufferedSource source() {
    BufferedSource delegateSource = this.delegate.source();
    return com.belrorix.camerakit.internal.MediaUtils.buffered(new ForwardingSource(this, delegateSource));
  }
}
