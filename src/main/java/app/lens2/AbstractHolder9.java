package app.lens2;

public abstract class AbstractHolder9 extends AbstractLensModule {

  public AbstractHolder9(ConstructorMarker marker) {
    super(null);
  }
}
