/*
 * A NamedProject whose constructor always passes the same arguments, so every instance, including
 * INSTANCE, is configured identically.
 */
package app.lens2;

public final class ConfigAttributedFeature extends NamedProject {
  public static final ConfigAttributedFeature INSTANCE = new ConfigAttributedFeature();

  public ConfigAttributedFeature() {
    super("ConfigAttributedFeature", com.belrorix.camerakit.internal.b3_2.APP_PLATFORM, null, false, 28);
  }
}
