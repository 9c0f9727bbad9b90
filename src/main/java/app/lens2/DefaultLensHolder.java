package app.lens2;

public final class DefaultLensHolder extends BaseStyle {
  public static final DefaultLensHolder INSTANCE = new DefaultLensHolder();

  public DefaultLensHolder() {
    super(0);
  }
}
