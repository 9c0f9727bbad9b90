package app.lens2;

/**
 * Shared lifecycle singleton built with a null base argument.
 */
public final class NoneLifecycle extends AbstractComponent {
  public static final NoneLifecycle INSTANCE = new NoneLifecycle();

  public NoneLifecycle() {
    super(null);
  }
}
