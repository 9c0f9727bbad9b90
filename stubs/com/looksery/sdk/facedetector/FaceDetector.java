package com.looksery.sdk.facedetector;

/** Stand-in for the native lens engine's face detector (com.looksery.sdk is not served). */
public interface FaceDetector {
    FaceDetector NOOP = new FaceDetector() {};
}
