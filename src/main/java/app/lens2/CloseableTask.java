/*
 * Pairs a RetryAttempt, built from the reader and runnable with a null third argument, with a
 * Closeable that close delegates to.
 */
package app.lens2;

import java.io.Closeable;
import java.io.IOException;

public class CloseableTask extends y3.RetryAttempt implements Closeable {
    public final Closeable closeable;

    public CloseableTask(MediaMetadataReader reader, Runnable runnable, Closeable closeable) {
        super(reader, runnable, null);
        this.closeable = closeable;
    }

    @Override
    public void close() throws IOException {
        this.closeable.close();
    }
}
