/*
 * Provider with a single shared instance that passes null to its base.
 */
package app.lens2;

public final class EmptyProvider extends AbstractProvider {
  public static final EmptyProvider INSTANCE = new EmptyProvider();

  public EmptyProvider() {
    super(null);
  }
}
