package app.lens2;

/**
 * Where a frame sits in its source image: the image's width and height and the insets cut from
 * its left and right sides.
 */
public final class FrameDescriptor {
    public final int width;
    public final int height;
    public final int insetLeft;
    public final int insetRight;

    public FrameDescriptor(int width, int height, int insetLeft, int insetRight) {
        this.width = width;
        this.height = height;
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
    }
}
