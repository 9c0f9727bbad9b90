/*
 * Codec wrapper that passes writes through unchanged and, for parses, adds the parsed input length
 * to a shared AtomicLong.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Pass-through codec that adds the size of every byte array it parses to bytesRead.
 */
public final class CountingSerializer<T> implements Codec<T> {

  public final Codec<T> delegate;
  public final AtomicLong bytesRead;

  public CountingSerializer(Codec<T> delegate, AtomicLong bytesRead) {
    // Only the counter is null-checked; the delegate is stored as given.
    Intrinsics.checkNotNullParameter(bytesRead, "bytesRead");
    this.delegate = delegate;
    this.bytesRead = bytesRead;
  }

  @Override
  public void writeTo(T obj, OutputStream stream) throws IOException {
    delegate.writeTo(obj, stream);
  }

  @Override
  public T parse(byte[] bytes) {
    Intrinsics.checkNotNullParameter(bytes, "source");
    // The count is added only after the delegate parses without throwing, so failed parses add
    // nothing.
    T result = delegate.parse(bytes);
    bytesRead.addAndGet(bytes.length);
    return result;
  }
}
