// Missing from the first commit; needed by app.lens2.FaceDetectorAdapter, which hands the lens
// engine four values per detected face: left, top, width and height.
package facedetection;

public final class Face {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public Face(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
