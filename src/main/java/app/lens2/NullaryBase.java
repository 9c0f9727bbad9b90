package app.lens2;

public abstract class NullaryBase {

  public NullaryBase(ConstructorMarker marker) {}

  public NullaryBase() {}
}
