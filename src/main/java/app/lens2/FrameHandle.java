package app.lens2;

import com.belrorix.camerakit.ImageProcessor;

/** An output's handle for one frame: the time the frame is presented at (pooled in ImageUtils). */
public final class FrameHandle implements ImageProcessor.Output.Handle {
    public long timestamp;
}
