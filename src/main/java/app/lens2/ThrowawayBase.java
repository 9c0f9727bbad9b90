package app.lens2;

public abstract class ThrowawayBase {

  public ThrowawayBase(ConstructorMarker marker) {}

  public ThrowawayBase() {}
}
