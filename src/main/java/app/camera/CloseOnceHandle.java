package app.camera;

public final class CloseOnceHandle extends SpacerBinder {
    public boolean closed = false;

    public CloseOnceHandle(CameraImage image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
