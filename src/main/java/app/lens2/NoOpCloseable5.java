/*
 * Closeable whose close method does nothing, offered as one shared instance.
 */
package app.lens2;

import java.io.Closeable;

public final class NoOpCloseable5 implements Closeable {
    public static final NoOpCloseable5 INSTANCE = new NoOpCloseable5();
    @Override
    public final void close() {}
}
