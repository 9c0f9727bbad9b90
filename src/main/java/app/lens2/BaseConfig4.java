package app.lens2;

public abstract class BaseConfig4 {

  public BaseConfig4(ConstructorMarker marker) {
  }

  public BaseConfig4() {
  }
}
