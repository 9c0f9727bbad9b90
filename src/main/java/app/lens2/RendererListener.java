/*
 * Writes renderer callbacks into a shared RenderState. Each frame records its size, stop sets the
 * stopped flag, and resize events are ignored.
 */
package app.lens2;

public class RendererListener implements FrameCallbacks {
    public final RenderState state;

    @Override
    public void onResize(int i, int i2) {
    }

    @Override
    public void onStop() {
        this.state.stopped = true;
    }

    public RendererListener(RenderState renderState) {
        this.state = renderState;
    }

    @Override
    public void onFrameAvailable(int i, int i2, int i3, float f) {
        // Only the first two arguments are kept as width and height; the third int and the float
        // are dropped.
        RenderState renderState = this.state;
        renderState.width = i;
        renderState.height = i2;
    }
}
