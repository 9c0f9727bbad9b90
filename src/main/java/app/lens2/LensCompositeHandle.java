/*
 * Wraps a primary point together with a cleanup point. Reads go to the primary, and close runs the
 * cleanup every time but closes the primary only once across all handles that share the same
 * AtomicBoolean.
 */
package app.lens2;

import com.belrorix.camerakit.extension.Extension;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LensCompositeHandle implements Extension.Point {
    public final Extension.Point cleanup;
    public final AtomicBoolean closed;
    public final Extension.Point primary;
    public final Extension.Point delegate;

    @Override
    public void close() throws IOException {
        // If cleanup.close throws, the flag stays unset and the primary stays open.
        this.cleanup.close();
        if (this.closed.compareAndSet(false, true)) {
            this.primary.close();
        }
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    public LensCompositeHandle(Extension.Point primary, Extension.Point cleanup, AtomicBoolean closed) {
        this.primary = primary;
        this.cleanup = cleanup;
        this.closed = closed;
        this.delegate = primary;
    }
}
