/*
 * Shared ParameterBase instance built by passing zero to the base constructor.
 */
package app.lens2;

public final class ZeroValueSingleton extends ParameterBase {

  public static final ZeroValueSingleton INSTANCE = new ZeroValueSingleton();

  public ZeroValueSingleton() {
    super(0);
  }
}
