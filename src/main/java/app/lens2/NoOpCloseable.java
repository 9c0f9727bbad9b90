/*
 * Shared Closeable whose close does nothing, for places that need a Closeable when nothing must be
 * released.
 */
package app.lens2;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
