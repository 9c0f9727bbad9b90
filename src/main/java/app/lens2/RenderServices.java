package app.lens2;

// Missing from the first commit (found nowhere): the lens core's camera-settings component as the
// frame renderer reads it (LensCore.getCameraSettings(), registered under Marker31). FrameRenderTask
// renders each frame's parameters through getRenderer() (the result is that frame's FrameStats3),
// asks frameStatsBridge for an output's frame statistics and hands matrixBridge the output matrix.
public abstract class RenderServices implements Marker31 {
    public final ValueHolder4 frameStatsBridge;
    public final ValueHolder4 matrixBridge;

    protected RenderServices(ValueHolder4 frameStatsBridge, ValueHolder4 matrixBridge) {
        this.frameStatsBridge = frameStatsBridge;
        this.matrixBridge = matrixBridge;
    }

    public abstract ObservableBridge getRenderer();
}
