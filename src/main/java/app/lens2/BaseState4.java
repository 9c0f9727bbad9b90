package app.lens2;

public abstract class BaseState4 {

  public BaseState4(ConstructorMarker marker) {
  }

  public BaseState4() {
  }

  public abstract AbstractConfig3 createState();
}
