// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core), which no registry here serves:
// a camera image that is given back by closing it, and its planes' pixel buffers.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    PlaneProxy[] getPlanes();

    /** One plane of the image: its pixel buffer. */
    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
