package app.lens2;

public abstract class BaseEmitter2 {

  public BaseEmitter2(ConstructorMarker marker) {
  }

  public BaseEmitter2() {
  }
}
