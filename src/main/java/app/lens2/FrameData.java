package app.lens2;

import com.belrorix.camerakit.ImageProcessor;

/**
 * Pooled frame. After d() the instance may be handed out again, so callers must drop their
 * references.
 */
public final class FrameData implements ImageProcessor.b_2.c_2 {

    public float x;
    public float y;
    public float[] matrix = new float[16];
    /**
     * Starts at -1 until a timestamp is set.
     */
    public long timestamp = -1L;

    // Returns this frame to its pool.
    @Override
    public void d() {
        ImageUtils.imageSizePool.recycle(this);
    }

    // Timestamp of the frame.
    @Override
    public long a() {
        return timestamp;
    }

    // Transform matrix of the frame.
    @Override
    public float[] e() {
        // Returns the live array, not a copy.
        return matrix;
    }

    @Override
    public float f() {
        return y;
    }

    @Override
    public float g() {
        return x;
    }
}
