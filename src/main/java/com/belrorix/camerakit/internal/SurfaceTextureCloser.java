package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

/** Ends the one frame listener that a SurfaceTextureInput let in. */
public final class SurfaceTextureCloser implements Closeable {
    public final SurfaceTextureInput target;

    public SurfaceTextureCloser(SurfaceTextureInput input) {
        this.target = input;
    }

    @Override
    public final void close() {
                SurfaceTextureInput input = this.target;
                Intrinsics.checkNotNullParameter(input, "this$0");
                // compareAndSet makes sure only the one call that flips subscribed from true to
                // false clears the frame listener. Repeated or concurrent closes then do nothing.
                if (input.subscribed.compareAndSet(true, false)) {
                    input.surfaceTexture.setOnFrameAvailableListener(null);
                    return;
                }
                return;
    }
}
