/*
 * Closeable singleton whose close does nothing, so it can be closed any number of times.
 */
package app.lens2;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public final void close() {
    }
}
