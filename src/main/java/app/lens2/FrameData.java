package app.lens2;

import com.belrorix.camerakit.ImageProcessor;

/**
 * Pooled frame. After release() the instance may be handed out again, so callers must drop their
 * references.
 */
public final class FrameData implements ImageProcessor.Input.Frame {

    public float x;
    public float y;
    public float[] matrix = new float[16];
    /**
     * Starts at -1 until a timestamp is set.
     */
    public long timestamp = -1L;

    // Returns this frame to its pool.
    @Override
    public void release() {
        ImageUtils.imageSizePool.recycle(this);
    }

    // Timestamp of the frame.
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    // Transform matrix of the frame.
    @Override
    public float[] getTransform() {
        // Returns the live array, not a copy.
        return matrix;
    }

    @Override
    public float getExposure() {
        return y;
    }

    @Override
    public float getZoom() {
        return x;
    }
}
