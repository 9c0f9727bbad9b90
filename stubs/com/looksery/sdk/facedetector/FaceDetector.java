package com.looksery.sdk.facedetector;

import java.nio.ByteBuffer;

/** Stand-in for the native lens engine's face detector (com.looksery.sdk is not served). */
public interface FaceDetector extends java.io.Closeable {
    FaceDetector NOOP = new FaceDetector() {
        @Override
        public boolean isOperational() {
            return false;
        }

        @Override
        public float[] detectFacesOnImage(int rotation, int frameImageType, ByteBuffer image) {
            return new float[0];
        }

        @Override
        public void close() {
        }
    };

    boolean isOperational();

    float[] detectFacesOnImage(int rotation, int frameImageType, ByteBuffer image);
}
