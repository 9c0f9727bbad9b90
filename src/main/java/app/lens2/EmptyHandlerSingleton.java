/*
 * Shared BaseConfig2 instance built by passing null to the base constructor.
 */
package app.lens2;

public final class EmptyHandlerSingleton extends BaseConfig2 {

  public static final EmptyHandlerSingleton INSTANCE = new EmptyHandlerSingleton();

  public EmptyHandlerSingleton() {
    super(null);
  }
}
