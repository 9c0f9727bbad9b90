// Missing from the first commit; needed by app.lens2.FaceDetectorAdapter, which hands the
// detector a frame as a buffer with its rotation and image type.
package facedetection;

import java.nio.ByteBuffer;

public abstract class ImageInput {

    /** A frame held in a buffer. */
    public static final class BufferInput extends ImageInput {
        public final ByteBuffer buffer;
        public final int rotation;
        public final int imageType;

        public BufferInput(ByteBuffer buffer, int rotation, int imageType) {
            this.buffer = buffer;
            this.rotation = rotation;
            this.imageType = imageType;
        }
    }
}
