package app.lens2;

import java.io.Closeable;

public final class NoopCloseable3 implements Closeable {

  public static final NoopCloseable3 INSTANCE = new NoopCloseable3();

  @Override
  public final void close() {
    // no-op
  }
}
