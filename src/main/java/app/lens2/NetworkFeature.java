package app.lens2;

import com.belrorix.camerakit.internal.OwnerTeam;

public final class NetworkFeature extends NamedProject {

  public static final NetworkFeature INSTANCE = new NetworkFeature();

  public NetworkFeature() {
    super("NetworkLib", OwnerTeam.MEDIA_DELIVERY_PLATFORM, null, false, 28);
  }
}
