package com.looksery.sdk.facedetector;

/** Stand-in for the native lens engine's face detector factory (com.looksery.sdk is not served). */
public interface ExternalFaceDetectorFactory {
    enum DetectionQuality { LOW, HIGH }

    FaceDetector create(DetectionQuality quality);
}
