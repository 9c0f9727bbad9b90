package app.lens2;

// Missing from the first commit: ValueMapper2 (kind 13) compares an ActionBase with it and OperatorMapperCases.kt returns it; the marker beside EmptyAction.
public final class NoneValue extends ActionBase {
  public static final NoneValue INSTANCE = new NoneValue();

  public NoneValue() {
    super(null);
  }
}
