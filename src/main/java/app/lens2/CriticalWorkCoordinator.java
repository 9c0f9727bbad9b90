package app.lens2;

import com.belrorix.camerakit.internal.OwnerTeam;

public final class CriticalWorkCoordinator extends NamedProject {
    public static final CriticalWorkCoordinator coordinator = new CriticalWorkCoordinator();

    public CriticalWorkCoordinator() {
        super("CriticalWorkCoordinator", OwnerTeam.APP_PLATFORM, null, false, 28);
    }
}
