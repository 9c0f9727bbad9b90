/*
 * Shared singleton subclass of ParameterBase, constructed with 0 and exposed as INSTANCE.
 */
package app.lens2;

public final class DefaultLensHolder extends ParameterBase {
  public static final DefaultLensHolder INSTANCE = new DefaultLensHolder();

  public DefaultLensHolder() {
    super(0);
  }
}
