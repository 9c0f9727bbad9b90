/*
 * Singleton permission scope identified by SPECTACLES_RT, with null as the second argument.
 */
package app.lens2;

public final class SpectaclesRealtime extends PermissionScope {
    public static final SpectaclesRealtime INSTANCE = new SpectaclesRealtime();

  public SpectaclesRealtime() {
    super("SPECTACLES_RT", null);
  }
}
