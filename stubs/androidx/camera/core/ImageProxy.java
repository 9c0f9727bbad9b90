// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core), which no registry here serves:
// a camera image that is given back by closing it.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
