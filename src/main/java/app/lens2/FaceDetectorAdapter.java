/*
 * Bridges a face detection service to the FaceDetector interface. Detection wraps the raw image
 * buffer with its rotation and frame type, runs the service and flattens each detected face into
 * four floats. Every operational check is also sent to the analytics listener, and close passes
 * straight through to the service.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.facedetector.FaceDetector;

import common.ReactiveUtilsKt;
import facedetection.Face;
import facedetection.FaceDetectorService;
import facedetection.ImageInput;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Adapts a {@link FaceDetectorService} to the {@link FaceDetector} interface and reports each
 * operational check to the analytics handler.
 **/
public final class FaceDetectorAdapter implements FaceDetector {

    public final FaceDetectorService detector;
    public final NotificationListener analytics;

    public FaceDetectorAdapter(
            FaceDetectorService mobileServicesFaceDetector,
            NotificationListener analyticsEventHandler) {
        Intrinsics.checkNotNullParameter(mobileServicesFaceDetector, "mobileServicesFaceDetector");
        Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        detector = mobileServicesFaceDetector;
        analytics = analyticsEventHandler;

    }

    @Override
    public void close() throws IOException {
        detector.close();
    }

    @Override
    public boolean isOperational() {
        boolean isOperational = detector.isOperational();
        // Each call emits one event, so polling this method produces one analytics event per poll.
        analytics.accept(new FaceDetectorExaminedState(isOperational));
        return isOperational;
    }

    @Override
    public float[] detectFacesOnImage(
            int rotation,
            int frameImageType,
            ByteBuffer image) {
        Intrinsics.checkNotNullParameter(image, "image");
        FaceDetectorService faceDetector = detector;
        Intrinsics.checkNotNullParameter(image, "buffer");
        // Rotation and frame image type go into the input as given, with no conversion here.
        Iterable facesIterable = faceDetector.detect(new ImageInput.BufferInput(image, rotation, frameImageType));
        ArrayList<Float> list = new ArrayList<>();

        // Four values per detected face.
        for (Object item : facesIterable) {
            Face face = (Face) item;
            CollectionsKt.addAll(
                    list,
                    ReactiveUtilsKt.listOf(
                            new Float[]{face.left,
                                    face.top,
                                    face.width,
                                    face.height })
            );
        }
        // The result holds left, top, width and height for each face in detection order. Two faces
        // give eight floats, with the second face at indices 4 to 7; no faces give an empty array.
        float[] faces = new float[list.size()];
        int index = 0;
        for (Float num : list) {
            float f = num;
            faces[index] = f;
            index++;
        }
        return faces;
    }
}
