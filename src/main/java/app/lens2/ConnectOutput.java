package app.lens2;

// Missing from the first commit; DispatchCallback's kind 8 (the session's
// preview) needs it.

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Connects a TextureView to an image processor as one of its outputs: while the view's surface
 * texture is available, an output backed by it (no orientation requested, frames stamped with the
 * clock's nanoseconds) is attached with the given options; it is detached when the surface is
 * destroyed, and on close, which also stops listening to the view.
 */
public final class ConnectOutput implements Closeable, SurfaceCallback {
    public final TextureView view;
    public final ImageProcessor processor;
    public final Set<ImageProcessor.Output.Option> options;
    public final ImageProcessor.Output.OutputMode mode;
    public Closeable attached;

    public ConnectOutput(TextureView view, ImageProcessor processor, Set<ImageProcessor.Output.Option> options, ImageProcessor.Output.OutputMode mode) {
        this.view = view;
        this.processor = processor;
        this.options = options;
        this.mode = mode;
        view.setSurfaceTextureListener(new TextureViewSurfaceListener(this));
        if (view.isAvailable()) {
            onSurfaceAvailable(view.getSurfaceTexture());
        }
    }

    @Override
    public synchronized void onSurfaceAvailable(SurfaceTexture surfaceTexture) {
        detach();
        ImageProcessor.Output output = new OutputBackedBySurfaceTexture(surfaceTexture, this.mode, Integer.MIN_VALUE, () -> Clock.INSTANCE.now(TimeUnit.NANOSECONDS));
        this.attached = this.processor.attachOutputWithOptions(output, this.options);
    }

    @Override
    public synchronized void onSurfaceDestroyed() {
        detach();
    }

    @Override
    public synchronized void close() {
        this.view.setSurfaceTextureListener(null);
        detach();
    }

    private void detach() {
        Closeable previous = this.attached;
        this.attached = null;
        if (previous != null) {
            try {
                previous.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
