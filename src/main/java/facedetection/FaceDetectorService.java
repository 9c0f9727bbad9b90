// Missing from the first commit; needed by app.lens2.FaceDetectorAdapter, which adapts this
// (Play services) face detector to the lens engine's FaceDetector.
package facedetection;

import java.io.Closeable;

public interface FaceDetectorService extends Closeable {
    boolean isOperational();

    /** The faces found in the image. */
    Iterable<Face> detect(ImageInput input);
}
