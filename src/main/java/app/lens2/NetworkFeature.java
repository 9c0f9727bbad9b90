/*
 * Shared NamedProject singleton named NetworkLib, tied to MEDIA_DELIVERY_PLATFORM, with the
 * remaining arguments fixed.
 */
package app.lens2;

import com.belrorix.camerakit.internal.b3_2;

public final class NetworkFeature extends NamedProject {

  public static final NetworkFeature INSTANCE = new NetworkFeature();

  public NetworkFeature() {
    super("NetworkLib", b3_2.MEDIA_DELIVERY_PLATFORM, null, false, 28);
  }
}
