package app.lens2;

public abstract class ContextBase3 {

  public ContextBase3(ConstructorMarker marker) {}

  public ContextBase3() {}
}
