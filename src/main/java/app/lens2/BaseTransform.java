package app.lens2;

public abstract class BaseTransform implements ValueMapper<ViewInsets, BaseTransform> {

  public BaseTransform(ConstructorMarker marker) {
  }

  public BaseTransform() {
  }
}
