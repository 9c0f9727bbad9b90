// Stand-in for CameraX's ForwardingImageProxy (androidx.camera:camera-core), which no registry here
// serves: an image that hands its calls on to the image it wraps.
package androidx.camera.core;

public abstract class ForwardingImageProxy implements ImageProxy {
    protected final ImageProxy image;

    protected ForwardingImageProxy(ImageProxy image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return image.getPlanes();
    }
}
