package app.lens2;

import androidx.core.util.Pools;

/**
 * The pool that the processor inputs take their frames from; FrameData.release puts one back.
 * {@link #frameBufferPool} holds the outputs' frame handles, which the render task gives back.
 */
public final class ImageUtils {
    public static final FrameDataPool imageSizePool = new FrameDataPool();
    public static final Pools.SynchronizedPool<FrameHandle> frameBufferPool = new Pools.SynchronizedPool<>(16);

    public static final class FrameDataPool extends Pools.SynchronizedPool<FrameData> {
        FrameDataPool() {
            super(16);
        }

        public void recycle(FrameData frame) {
            release(frame);
        }
    }
}
