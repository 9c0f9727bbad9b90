package app.lens2;

/** The last frame size a renderer reported, and whether it has stopped. */
public class RenderState {
    public volatile boolean stopped;
    public volatile int width;
    public volatile int height;
}
