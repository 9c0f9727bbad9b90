/*
 * Wraps an image so that close reaches the wrapped image at most once, even when it is called
 * repeatedly or from several threads.
 */
package app.camera;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class CloseOnceHandle extends ForwardingImageProxy {
    public boolean closed = false;

    public CloseOnceHandle(ImageProxy image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
