package app.lens2;

public interface ImageTransform extends Pipeline<ImageFrame, BaseState> {
}
